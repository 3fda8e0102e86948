
JPG1.png
format: RGBA8888
filter: Nearest,Nearest
repeat: none
Place-0-0
  rotate: false
  xy: 0, 0
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1
Place-1-0
  rotate: false
  xy: 0, 482
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1

JPG2.png
format: RGBA8888
filter: Nearest,Nearest
repeat: none
Place-2-0
  rotate: false
  xy: 0, 0
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1
Place-3-0
  rotate: false
  xy: 0, 482
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1

JPG3.png
format: RGBA8888
filter: Nearest,Nearest
repeat: none
MS-BG
  rotate: false
  xy: 0, 482
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1
Place-4-0
  rotate: false
  xy: 0, 0
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1

JPG4.png
format: RGBA8888
filter: Nearest,Nearest
repeat: none
SC-BG
  rotate: false
  xy: 0, 482
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1
SP-BG
  rotate: false
  xy: 0, 0
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1
