
Start1.png
format: RGBA8888
filter: Nearest,Nearest
repeat: none
ST-BG
  rotate: false
  xy: 0, 0
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1
