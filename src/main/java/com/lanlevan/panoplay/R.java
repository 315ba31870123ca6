package com.lanlevan.panoplay;

public final class R {

    private R() {}

    public static final class raw {

        private raw() {}

        /**
         * Shader
         */
        public static final int fragmentshaderreal3d = 0x7f0f0001;
        public static final int fragmentshadervideoreal3d = 0x7f0f0002;
        public static final int fragshader4fisheye = 0x7f0f0003;
        public static final int fragshader4fisheyevideo = 0x7f0f0004;
        public static final int fragshaderpi = 0x7f0f0005;
        public static final int fragshaderpi2_fog = 0x7f0f0006;
        public static final int fragshaderstitch = 0x7f0f0007;
        public static final int fragshaderstitchvideo = 0x7f0f0008;
        public static final int fragshadervi = 0x7f0f0009;

        public static final int vertexshader = 0x7f0f000b;
        public static final int vertexshader4fisheye = 0x7f0f000c;

        public static final int vertexshaderstitch = 0x7f0f000e;

        public static final int machines = 0x7f0f000a;

        public static final int vertexshaderreal3d = 0x7f0f000d;

    }

}
