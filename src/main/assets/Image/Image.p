
Image1.png
format: RGBA8888
filter: Nearest,Nearest
repeat: none
DM-BG
  rotate: false
  xy: 0, 0
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1
GS-OVER-0
  rotate: false
  xy: 422, 482
  size: 500, 300
  orig: 500, 300
  offset: 0, 0
  index: -1
GS-Pause
  rotate: false
  xy: 0, 482
  size: 420, 320
  orig: 420, 320
  offset: 0, 0
  index: -1

Image2.png
format: RGBA8888
filter: Nearest,Nearest
repeat: none
SC-0
  rotate: false
  xy: 0, 0
  size: 228, 260
  orig: 228, 260
  offset: 0, 0
  index: -1
SC-00
  rotate: false
  xy: 230, 0
  size: 228, 260
  orig: 228, 260
  offset: 0, 0
  index: -1
SC-1
  rotate: false
  xy: 460, 0
  size: 228, 260
  orig: 228, 260
  offset: 0, 0
  index: -1
SC-10
  rotate: false
  xy: 690, 0
  size: 228, 260
  orig: 228, 260
  offset: 0, 0
  index: -1
SC-2
  rotate: false
  xy: 0, 262
  size: 228, 260
  orig: 228, 260
  offset: 0, 0
  index: -1
SC-20
  rotate: false
  xy: 230, 262
  size: 228, 260
  orig: 228, 260
  offset: 0, 0
  index: -1
SC-3
  rotate: false
  xy: 460, 262
  size: 228, 260
  orig: 228, 260
  offset: 0, 0
  index: -1
SC-30
  rotate: false
  xy: 690, 262
  size: 228, 260
  orig: 228, 260
  offset: 0, 0
  index: -1
SC-4
  rotate: false
  xy: 0, 524
  size: 228, 260
  orig: 228, 260
  offset: 0, 0
  index: -1
SC-40
  rotate: false
  xy: 230, 524
  size: 228, 260
  orig: 228, 260
  offset: 0, 0
  index: -1
SelectPlayer-0-0
  rotate: false
  xy: 862, 524
  size: 150, 250
  orig: 150, 250
  offset: 0, 0
  index: -1
Setting-0
  rotate: false
  xy: 460, 524
  size: 400, 250
  orig: 400, 250
  offset: 0, 0
  index: -1

Image3.png
format: RGBA8888
filter: Nearest,Nearest
repeat: none
Alert-0
  rotate: false
  xy: 402, 504
  size: 400, 200
  orig: 400, 200
  offset: 0, 0
  index: -1
Alert-2
  rotate: false
  xy: 402, 706
  size: 400, 200
  orig: 400, 200
  offset: 0, 0
  index: -1
Alert-3
  rotate: false
  xy: 0, 706
  size: 400, 200
  orig: 400, 200
  offset: 0, 0
  index: -1
GS_Lose
  rotate: false
  xy: 0, 504
  size: 400, 200
  orig: 400, 200
  offset: 0, 0
  index: -1
GS_Win
  rotate: false
  xy: 618, 252
  size: 400, 200
  orig: 400, 200
  offset: 0, 0
  index: -1
SZ-0
  rotate: false
  xy: 538, 252
  size: 78, 208
  orig: 78, 208
  offset: 0, 0
  index: -1
SZ-1
  rotate: false
  xy: 456, 252
  size: 80, 230
  orig: 80, 230
  offset: 0, 0
  index: -1
SelectPlayer-0-1
  rotate: false
  xy: 0, 0
  size: 150, 250
  orig: 150, 250
  offset: 0, 0
  index: -1
SelectPlayer-1-0
  rotate: false
  xy: 152, 0
  size: 150, 250
  orig: 150, 250
  offset: 0, 0
  index: -1
SelectPlayer-1-1
  rotate: false
  xy: 304, 0
  size: 150, 250
  orig: 150, 250
  offset: 0, 0
  index: -1
SelectPlayer-2-0
  rotate: false
  xy: 456, 0
  size: 150, 250
  orig: 150, 250
  offset: 0, 0
  index: -1
SelectPlayer-2-1
  rotate: false
  xy: 608, 0
  size: 150, 250
  orig: 150, 250
  offset: 0, 0
  index: -1
SelectPlayer-3-0
  rotate: false
  xy: 760, 0
  size: 150, 250
  orig: 150, 250
  offset: 0, 0
  index: -1
SelectPlayer-3-1
  rotate: false
  xy: 0, 252
  size: 150, 250
  orig: 150, 250
  offset: 0, 0
  index: -1
SelectPlayer-4-0
  rotate: false
  xy: 152, 252
  size: 150, 250
  orig: 150, 250
  offset: 0, 0
  index: -1
SelectPlayer-4-1
  rotate: false
  xy: 304, 252
  size: 150, 250
  orig: 150, 250
  offset: 0, 0
  index: -1

Image4.png
format: RGBA8888
filter: Nearest,Nearest
repeat: none
Alert-1
  rotate: false
  xy: 0, 0
  size: 400, 200
  orig: 400, 200
  offset: 0, 0
  index: -1
Label-0-5
  rotate: false
  xy: 402, 0
  size: 470, 140
  orig: 470, 140
  offset: 0, 0
  index: -1
PAHL-0-0
  rotate: false
  xy: 82, 344
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHL-0-1
  rotate: false
  xy: 164, 344
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHL-0-2
  rotate: false
  xy: 246, 344
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHL-1-0
  rotate: false
  xy: 0, 628
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHL-1-1
  rotate: false
  xy: 82, 628
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHL-1-2
  rotate: false
  xy: 164, 628
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHL-2-0
  rotate: false
  xy: 902, 770
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-0-0
  rotate: false
  xy: 328, 344
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-0-1
  rotate: false
  xy: 410, 344
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-0-2
  rotate: false
  xy: 492, 344
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-1-0
  rotate: false
  xy: 246, 628
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-1-1
  rotate: false
  xy: 328, 628
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-1-2
  rotate: false
  xy: 410, 628
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAJL-0-0
  rotate: false
  xy: 574, 344
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAJL-1-0
  rotate: false
  xy: 492, 628
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAJR-0-0
  rotate: false
  xy: 656, 344
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAJR-1-0
  rotate: false
  xy: 574, 628
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-0-0
  rotate: false
  xy: 410, 202
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-0-1
  rotate: false
  xy: 492, 202
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-0-2
  rotate: false
  xy: 574, 202
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-0-3
  rotate: false
  xy: 656, 202
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-1-0
  rotate: false
  xy: 246, 486
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-1-1
  rotate: false
  xy: 328, 486
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-1-2
  rotate: false
  xy: 410, 486
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-1-3
  rotate: false
  xy: 492, 486
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-2-0
  rotate: false
  xy: 164, 770
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-2-1
  rotate: false
  xy: 246, 770
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-2-2
  rotate: false
  xy: 328, 770
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-2-3
  rotate: false
  xy: 410, 770
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-0-0
  rotate: false
  xy: 738, 202
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-0-1
  rotate: false
  xy: 820, 202
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-0-2
  rotate: false
  xy: 902, 202
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-0-3
  rotate: false
  xy: 0, 344
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-1-0
  rotate: false
  xy: 574, 486
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-1-1
  rotate: false
  xy: 656, 486
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-1-2
  rotate: false
  xy: 738, 486
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-1-3
  rotate: false
  xy: 820, 486
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-1-4
  rotate: false
  xy: 902, 486
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-2-0
  rotate: false
  xy: 492, 770
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-2-1
  rotate: false
  xy: 574, 770
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-2-2
  rotate: false
  xy: 656, 770
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-2-3
  rotate: false
  xy: 738, 770
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-2-4
  rotate: false
  xy: 820, 770
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-0-0
  rotate: false
  xy: 0, 202
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-0-1
  rotate: false
  xy: 82, 202
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-0-2
  rotate: false
  xy: 164, 202
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-0-3
  rotate: false
  xy: 246, 202
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-0-4
  rotate: false
  xy: 328, 202
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-1-0
  rotate: false
  xy: 820, 344
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-1-1
  rotate: false
  xy: 902, 344
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-1-2
  rotate: false
  xy: 0, 486
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-1-3
  rotate: false
  xy: 82, 486
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-1-4
  rotate: false
  xy: 164, 486
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-2-0
  rotate: false
  xy: 738, 628
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-2-1
  rotate: false
  xy: 820, 628
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-2-2
  rotate: false
  xy: 902, 628
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-2-3
  rotate: false
  xy: 0, 770
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-2-4
  rotate: false
  xy: 82, 770
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAST-0-0
  rotate: false
  xy: 874, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAST-1-0
  rotate: false
  xy: 738, 344
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAST-2-0
  rotate: false
  xy: 656, 628
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1

Image5.png
format: RGBA8888
filter: Nearest,Nearest
repeat: none
PAHL-2-1
  rotate: false
  xy: 0, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHL-2-2
  rotate: false
  xy: 82, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHL-3-0
  rotate: false
  xy: 820, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHL-3-1
  rotate: false
  xy: 902, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHL-3-2
  rotate: false
  xy: 0, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHL-4-0
  rotate: false
  xy: 738, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHL-4-1
  rotate: false
  xy: 820, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHL-4-2
  rotate: false
  xy: 902, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-2-0
  rotate: false
  xy: 164, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-2-1
  rotate: false
  xy: 246, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-2-2
  rotate: false
  xy: 328, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-3-0
  rotate: false
  xy: 82, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-3-1
  rotate: false
  xy: 164, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-3-2
  rotate: false
  xy: 246, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-4-0
  rotate: false
  xy: 0, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-4-1
  rotate: false
  xy: 82, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAHR-4-2
  rotate: false
  xy: 164, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAJL-2-0
  rotate: false
  xy: 410, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAJL-3-0
  rotate: false
  xy: 328, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAJL-4-0
  rotate: false
  xy: 246, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAJR-2-0
  rotate: false
  xy: 492, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAJR-3-0
  rotate: false
  xy: 410, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAJR-4-0
  rotate: false
  xy: 328, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-3-0
  rotate: false
  xy: 82, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-3-1
  rotate: false
  xy: 164, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-3-2
  rotate: false
  xy: 246, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-3-3
  rotate: false
  xy: 328, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-4-0
  rotate: false
  xy: 0, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-4-1
  rotate: false
  xy: 82, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-4-2
  rotate: false
  xy: 164, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAML-4-3
  rotate: false
  xy: 246, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-3-0
  rotate: false
  xy: 410, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-3-1
  rotate: false
  xy: 492, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-3-2
  rotate: false
  xy: 574, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-3-3
  rotate: false
  xy: 656, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-3-4
  rotate: false
  xy: 738, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-4-0
  rotate: false
  xy: 328, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-4-1
  rotate: false
  xy: 410, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-4-2
  rotate: false
  xy: 492, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-4-3
  rotate: false
  xy: 574, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAMR-4-4
  rotate: false
  xy: 656, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-3-0
  rotate: false
  xy: 656, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-3-1
  rotate: false
  xy: 738, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-3-2
  rotate: false
  xy: 820, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-3-3
  rotate: false
  xy: 902, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-3-4
  rotate: false
  xy: 0, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-4-0
  rotate: false
  xy: 574, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-4-1
  rotate: false
  xy: 656, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-4-2
  rotate: false
  xy: 738, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-4-3
  rotate: false
  xy: 820, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAS-4-4
  rotate: false
  xy: 902, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAST-3-0
  rotate: false
  xy: 574, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PAST-4-0
  rotate: false
  xy: 492, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-0-0
  rotate: false
  xy: 574, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-0-1
  rotate: false
  xy: 656, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-0-2
  rotate: false
  xy: 738, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-0-0
  rotate: false
  xy: 820, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-0-1
  rotate: false
  xy: 902, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-0-2
  rotate: false
  xy: 0, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPJL-0-0
  rotate: false
  xy: 82, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPJR-0-0
  rotate: false
  xy: 164, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-0-0
  rotate: false
  xy: 902, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-0-1
  rotate: false
  xy: 0, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-0-2
  rotate: false
  xy: 82, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-0-3
  rotate: false
  xy: 164, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-1-0
  rotate: false
  xy: 738, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-1-1
  rotate: false
  xy: 820, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-1-2
  rotate: false
  xy: 902, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-0-0
  rotate: false
  xy: 246, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-0-1
  rotate: false
  xy: 328, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-0-2
  rotate: false
  xy: 410, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-0-3
  rotate: false
  xy: 492, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-0-0
  rotate: false
  xy: 492, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-0-1
  rotate: false
  xy: 574, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-0-2
  rotate: false
  xy: 656, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-0-3
  rotate: false
  xy: 738, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-0-4
  rotate: false
  xy: 820, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-1-0
  rotate: false
  xy: 328, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-1-1
  rotate: false
  xy: 410, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-1-2
  rotate: false
  xy: 492, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-1-3
  rotate: false
  xy: 574, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-1-4
  rotate: false
  xy: 656, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPST-0-0
  rotate: false
  xy: 410, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPST-1-0
  rotate: false
  xy: 246, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1

Image6.png
format: RGBA8888
filter: Nearest,Nearest
repeat: none
MS-BL0
  rotate: false
  xy: 574, 852
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
MS-BL1
  rotate: false
  xy: 696, 852
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
MS-BL2
  rotate: false
  xy: 818, 852
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
PPHL-1-0
  rotate: false
  xy: 410, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-1-1
  rotate: false
  xy: 492, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-1-2
  rotate: false
  xy: 574, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-2-0
  rotate: false
  xy: 246, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-2-1
  rotate: false
  xy: 328, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-2-2
  rotate: false
  xy: 410, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-3-0
  rotate: false
  xy: 82, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-3-1
  rotate: false
  xy: 164, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-3-2
  rotate: false
  xy: 246, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-4-0
  rotate: false
  xy: 902, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-4-1
  rotate: false
  xy: 0, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHL-4-2
  rotate: false
  xy: 82, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-1-0
  rotate: false
  xy: 656, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-1-1
  rotate: false
  xy: 738, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-1-2
  rotate: false
  xy: 820, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-2-0
  rotate: false
  xy: 492, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-2-1
  rotate: false
  xy: 574, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-2-2
  rotate: false
  xy: 656, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-3-0
  rotate: false
  xy: 328, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-3-1
  rotate: false
  xy: 410, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-3-2
  rotate: false
  xy: 492, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-4-0
  rotate: false
  xy: 164, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-4-1
  rotate: false
  xy: 246, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPHR-4-2
  rotate: false
  xy: 328, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPJL-1-0
  rotate: false
  xy: 902, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPJL-2-0
  rotate: false
  xy: 738, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPJL-3-0
  rotate: false
  xy: 574, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPJL-4-0
  rotate: false
  xy: 410, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPJR-1-0
  rotate: false
  xy: 0, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPJR-2-0
  rotate: false
  xy: 820, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPJR-3-0
  rotate: false
  xy: 656, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPJR-4-0
  rotate: false
  xy: 492, 852
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-1-3
  rotate: false
  xy: 0, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-2-0
  rotate: false
  xy: 574, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-2-1
  rotate: false
  xy: 656, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-2-2
  rotate: false
  xy: 738, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-2-3
  rotate: false
  xy: 820, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-3-0
  rotate: false
  xy: 410, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-3-1
  rotate: false
  xy: 492, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-3-2
  rotate: false
  xy: 574, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-3-3
  rotate: false
  xy: 656, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-4-0
  rotate: false
  xy: 246, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-4-1
  rotate: false
  xy: 328, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-4-2
  rotate: false
  xy: 410, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPML-4-3
  rotate: false
  xy: 492, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-1-0
  rotate: false
  xy: 82, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-1-1
  rotate: false
  xy: 164, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-1-2
  rotate: false
  xy: 246, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-1-3
  rotate: false
  xy: 328, 0
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-2-0
  rotate: false
  xy: 902, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-2-1
  rotate: false
  xy: 0, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-2-2
  rotate: false
  xy: 82, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-2-3
  rotate: false
  xy: 164, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-3-0
  rotate: false
  xy: 738, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-3-1
  rotate: false
  xy: 820, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-3-2
  rotate: false
  xy: 902, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-3-3
  rotate: false
  xy: 0, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-4-0
  rotate: false
  xy: 574, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-4-1
  rotate: false
  xy: 656, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-4-2
  rotate: false
  xy: 738, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPMR-4-3
  rotate: false
  xy: 820, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-2-0
  rotate: false
  xy: 164, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-2-1
  rotate: false
  xy: 246, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-2-2
  rotate: false
  xy: 328, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-2-3
  rotate: false
  xy: 410, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-2-4
  rotate: false
  xy: 492, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-3-0
  rotate: false
  xy: 0, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-3-1
  rotate: false
  xy: 82, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-3-2
  rotate: false
  xy: 164, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-3-3
  rotate: false
  xy: 246, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-3-4
  rotate: false
  xy: 328, 426
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-4-0
  rotate: false
  xy: 820, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-4-1
  rotate: false
  xy: 902, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-4-2
  rotate: false
  xy: 0, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-4-3
  rotate: false
  xy: 82, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPS-4-4
  rotate: false
  xy: 164, 710
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPST-2-0
  rotate: false
  xy: 82, 142
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPST-3-0
  rotate: false
  xy: 902, 284
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1
PPST-4-0
  rotate: false
  xy: 738, 568
  size: 80, 140
  orig: 80, 140
  offset: 0, 0
  index: -1

Image7.png
format: RGBA8888
filter: Nearest,Nearest
repeat: none
DM-0
  rotate: false
  xy: 234, 590
  size: 700, 60
  orig: 700, 60
  offset: 0, 0
  index: -1
DM-1
  rotate: false
  xy: 0, 682
  size: 700, 60
  orig: 700, 60
  offset: 0, 0
  index: -1
DM-2
  rotate: false
  xy: 0, 744
  size: 700, 60
  orig: 700, 60
  offset: 0, 0
  index: -1
DM-3
  rotate: false
  xy: 0, 806
  size: 700, 60
  orig: 700, 60
  offset: 0, 0
  index: -1
DM-4
  rotate: false
  xy: 0, 868
  size: 700, 60
  orig: 700, 60
  offset: 0, 0
  index: -1
DM-5
  rotate: false
  xy: 0, 930
  size: 700, 60
  orig: 700, 60
  offset: 0, 0
  index: -1
MS-BG0
  rotate: false
  xy: 788, 488
  size: 235, 90
  orig: 235, 90
  offset: 0, 0
  index: -1
MS-BG1
  rotate: false
  xy: 486, 488
  size: 300, 90
  orig: 300, 90
  offset: 0, 0
  index: -1
MS-BG2
  rotate: false
  xy: 0, 590
  size: 150, 90
  orig: 150, 90
  offset: 0, 0
  index: -1
MS-BL3
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
MS-BL4
  rotate: false
  xy: 122, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
MS-BL5
  rotate: false
  xy: 244, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
Rooter-0-0
  rotate: false
  xy: 876, 0
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-0-1
  rotate: false
  xy: 0, 122
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-0-2
  rotate: false
  xy: 102, 122
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-0-3
  rotate: false
  xy: 204, 122
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-0-4
  rotate: false
  xy: 306, 122
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-0-5
  rotate: false
  xy: 408, 122
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-0-6
  rotate: false
  xy: 510, 122
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-0-7
  rotate: false
  xy: 612, 122
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-0-8
  rotate: false
  xy: 714, 122
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-1-0
  rotate: false
  xy: 816, 122
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-1-1
  rotate: false
  xy: 918, 122
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-1-2
  rotate: false
  xy: 0, 244
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-1-3
  rotate: false
  xy: 102, 244
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-1-4
  rotate: false
  xy: 204, 244
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-1-5
  rotate: false
  xy: 306, 244
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-1-6
  rotate: false
  xy: 408, 244
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-1-7
  rotate: false
  xy: 510, 244
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-1-8
  rotate: false
  xy: 612, 244
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-2-0
  rotate: false
  xy: 714, 244
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-2-1
  rotate: false
  xy: 816, 244
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-2-2
  rotate: false
  xy: 918, 244
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-2-3
  rotate: false
  xy: 0, 366
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-2-4
  rotate: false
  xy: 102, 366
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-2-5
  rotate: false
  xy: 204, 366
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-2-6
  rotate: false
  xy: 306, 366
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-2-7
  rotate: false
  xy: 408, 366
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Rooter-2-8
  rotate: false
  xy: 510, 366
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
SC-0-0
  rotate: false
  xy: 612, 366
  size: 160, 100
  orig: 160, 100
  offset: 0, 0
  index: -1
SC-0-1
  rotate: false
  xy: 774, 366
  size: 160, 100
  orig: 160, 100
  offset: 0, 0
  index: -1
SC-0-2
  rotate: false
  xy: 0, 488
  size: 160, 100
  orig: 160, 100
  offset: 0, 0
  index: -1
SC-0-3
  rotate: false
  xy: 162, 488
  size: 160, 100
  orig: 160, 100
  offset: 0, 0
  index: -1
SC-0-4
  rotate: false
  xy: 324, 488
  size: 160, 100
  orig: 160, 100
  offset: 0, 0
  index: -1
Touch-L
  rotate: false
  xy: 152, 590
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
Trophy-0
  rotate: false
  xy: 366, 0
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Trophy-1
  rotate: false
  xy: 468, 0
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Trophy-2
  rotate: false
  xy: 570, 0
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Trophy-3
  rotate: false
  xy: 672, 0
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1
Trophy-4
  rotate: false
  xy: 774, 0
  size: 100, 120
  orig: 100, 120
  offset: 0, 0
  index: -1

Image8.png
format: RGBA8888
filter: Nearest,Nearest
repeat: none
Ball-0-0
  rotate: false
  xy: 141, 262
  size: 16, 16
  orig: 16, 16
  offset: 0, 0
  index: -1
Ball-0-1
  rotate: false
  xy: 159, 262
  size: 16, 10
  orig: 16, 10
  offset: 0, 0
  index: -1
Btn-N-0
  rotate: false
  xy: 344, 178
  size: 100, 50
  orig: 100, 50
  offset: 0, 0
  index: -1
Btn-O-0
  rotate: false
  xy: 446, 178
  size: 100, 50
  orig: 100, 50
  offset: 0, 0
  index: -1
Btn-Y-0
  rotate: false
  xy: 242, 178
  size: 100, 50
  orig: 100, 50
  offset: 0, 0
  index: -1
Button-4-0
  rotate: false
  xy: 548, 178
  size: 100, 50
  orig: 100, 50
  offset: 0, 0
  index: -1
Button-5-0
  rotate: false
  xy: 232, 62
  size: 120, 60
  orig: 120, 60
  offset: 0, 0
  index: -1
GS-Btn-0-0
  rotate: false
  xy: 780, 62
  size: 52, 52
  orig: 52, 52
  offset: 0, 0
  index: -1
GS-Btn-0-1
  rotate: false
  xy: 834, 62
  size: 52, 52
  orig: 52, 52
  offset: 0, 0
  index: -1
GS-Btn-1-0
  rotate: false
  xy: 888, 62
  size: 52, 52
  orig: 52, 52
  offset: 0, 0
  index: -1
GS-Btn-1-1
  rotate: false
  xy: 942, 62
  size: 52, 52
  orig: 52, 52
  offset: 0, 0
  index: -1
GS-Btn-2-0
  rotate: false
  xy: 0, 124
  size: 52, 52
  orig: 52, 52
  offset: 0, 0
  index: -1
GS-Btn-3-0
  rotate: false
  xy: 54, 124
  size: 52, 52
  orig: 52, 52
  offset: 0, 0
  index: -1
GS-Btn-4-0
  rotate: false
  xy: 108, 124
  size: 52, 52
  orig: 52, 52
  offset: 0, 0
  index: -1
GS-Btn-5-1
  rotate: false
  xy: 162, 124
  size: 52, 52
  orig: 52, 52
  offset: 0, 0
  index: -1
GS-OVER-1
  rotate: false
  xy: 0, 0
  size: 400, 60
  orig: 400, 60
  offset: 0, 0
  index: -1
Label-0-0
  rotate: false
  xy: 516, 230
  size: 139, 16
  orig: 139, 16
  offset: 0, 0
  index: -1
Label-0-1
  rotate: false
  xy: 657, 230
  size: 139, 16
  orig: 139, 16
  offset: 0, 0
  index: -1
Label-0-2
  rotate: false
  xy: 798, 230
  size: 139, 16
  orig: 139, 16
  offset: 0, 0
  index: -1
Label-0-3
  rotate: false
  xy: 0, 262
  size: 139, 16
  orig: 139, 16
  offset: 0, 0
  index: -1
MS-Achieve
  rotate: false
  xy: 664, 62
  size: 56, 56
  orig: 56, 56
  offset: 0, 0
  index: -1
MS-BL
  rotate: false
  xy: 416, 62
  size: 60, 60
  orig: 60, 60
  offset: 0, 0
  index: -1
MS-BR
  rotate: false
  xy: 478, 62
  size: 60, 60
  orig: 60, 60
  offset: 0, 0
  index: -1
MS-Rank
  rotate: false
  xy: 722, 62
  size: 56, 56
  orig: 56, 56
  offset: 0, 0
  index: -1
Net-0-0
  rotate: false
  xy: 0, 230
  size: 450, 30
  orig: 450, 30
  offset: 0, 0
  index: -1
SC-BL
  rotate: false
  xy: 540, 62
  size: 60, 60
  orig: 60, 60
  offset: 0, 0
  index: -1
SC-BR
  rotate: false
  xy: 602, 62
  size: 60, 60
  orig: 60, 60
  offset: 0, 0
  index: -1
SP-Life
  rotate: false
  xy: 724, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
SP-Life-0
  rotate: false
  xy: 452, 230
  size: 30, 30
  orig: 30, 30
  offset: 0, 0
  index: -1
SP-Life-1
  rotate: false
  xy: 484, 230
  size: 30, 30
  orig: 30, 30
  offset: 0, 0
  index: -1
ST-Btn0-0
  rotate: false
  xy: 216, 124
  size: 240, 50
  orig: 240, 50
  offset: 0, 0
  index: -1
ST-Btn0-1
  rotate: false
  xy: 458, 124
  size: 240, 50
  orig: 240, 50
  offset: 0, 0
  index: -1
ST-Btn1-0
  rotate: false
  xy: 700, 124
  size: 240, 50
  orig: 240, 50
  offset: 0, 0
  index: -1
ST-Btn1-1
  rotate: false
  xy: 0, 178
  size: 240, 50
  orig: 240, 50
  offset: 0, 0
  index: -1
SZ-Title
  rotate: false
  xy: 402, 0
  size: 320, 60
  orig: 320, 60
  offset: 0, 0
  index: -1
Scoreboard-0-0
  rotate: false
  xy: 0, 62
  size: 230, 60
  orig: 230, 60
  offset: 0, 0
  index: -1
Scoreboard-0-1
  rotate: false
  xy: 177, 262
  size: 10, 10
  orig: 10, 10
  offset: 0, 0
  index: -1
Team
  rotate: false
  xy: 189, 262
  size: 8, 8
  orig: 8, 8
  offset: 0, 0
  index: -1
Touch-S
  rotate: false
  xy: 354, 62
  size: 60, 60
  orig: 60, 60
  offset: 0, 0
  index: -1
