/*
 * Builds HTML pages that embed a Vimeo player for a video link, for display in a web view. Both
 * builders take the last path segment of the link as the video id and put it into the player URL;
 * they differ in layout and in how playback is controlled.
 */
package ru.sydezo.app.presentationlayer.util.video

object VideoUtil {
    /**
     * A div with top padding of 56.25% of its width keeps a 16:9 box, which the iframe fills
     * absolutely; query parameters hide the title and byline.
     */
    fun getVideoHtml(videoLink: String) = """<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">
    <html>
      <head>
      <meta name='viewport' content='width=device-width'/>
      <title></title>
      </head>
      <body style='margin: 0px; background-color: #000;'>
<div style='padding:56.25% 0 0 0;position:relative;'><iframe src='https://player.vimeo.com/video/${getVideoId(videoLink)}?title=0&byline=0' style='position:absolute;top:0;left:0;width:100%;height:100%;' frameborder='0' allow='autoplay; fullscreen' allowfullscreen></iframe></div><script src='https://player.vimeo.com/api/player.js'></script>      </body>
    </html>"""

    /**
     * Loads the player in background mode with autoplay and loop off, centered behind the content
     * and sized 980 by 400 on screens up to 980px wide. The script defines global play() and
     * pause() functions that send commands through the Froogaloop player object. The dollar sign
     * in $f is written as ${'$'} so Kotlin does not read it as a template.
     */
    fun getVideoHtmls(videoLink: String) = """<style>
html, body {
            padding: 0;
            margin: 0;
            width: 100%;
            height: 100%;
            color: #000;
        }
        * {
            box-sizing: border-box;
        }
        #wrapper {
            display: block;
            position: relative;
            width: 100%;
            height: 100%;
            top: 0;
            left: 0;
            overflow: hidden;
        }
        #content {
            width: 100%;
            position: relative;
            padding: 0 40px;
        }
        
        .button {
            display: inline-block;
            background-color: #CE3530;
            cursor: pointer;
            font-size: 22px;
            font-weight: 300;
            padding: 20px;
            margin-top:40px;
            color:#fff;
        }
        .button:hover {
            background-color: #333;
        }
        .button:after {
            content: " »";
        }
        .vimeo-wrapper {
            position: absolute;
            top: 50%;
            left: 50%;
            transform: translate(-50%,-50%);
            z-index: -1;
        }
        .play, .pause{
            background:rgba(0,0,0,0.7);
            border:0px;
            color:#fff;
            border-radius: 100%;
            height:50px;
            width:50px;
      position: absolute;
      top: 50%;
      left: 50%;
        }
        @media screen and (max-width: 980px){
            .vimeo-wrapper{
            width:980px;
            height:400px;
            top:50%;
            }
            #content{
                height:182px;
            }
            
        
        
        }
        </style><body>
<div id="wrapper">
<div id="content">
<iframe id="video" class="vimeo-wrapper" src="https://player.vimeo.com/video/${getVideoId(videoLink)}?api=1&loop=0&autoplay=0&background=1" frameborder="0"></iframe>
        </div>
    </div>
</body>
<script src='https://f.vimeocdn.com/js/froogaloop2.min.js'></script><script src='https://ajax.googleapis.com/ajax/libs/jquery/2.1.4/jquery.min.js'></script><script>var iframe = document.getElementById('video');
var player = ${'$'}f(iframe);

function play() {
player.api('play');
}

function pause() {
player.api('pause');
}</script></html>"""


    private fun getVideoId(videoLink: String): String {
        val list = videoLink.split("/")
        return list[list.lastIndex].replace("/", "")
    }
}
