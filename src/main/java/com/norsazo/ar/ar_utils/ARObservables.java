// Debug parameters of the visualiser shared between the camera screen and the AR debug window.
package com.norsazo.ar.ar_utils;

public class ARObservables {
    public static final ARDebugParams currentARDebugParams = new ARDebugParams();

    public static class ARDebugParams {
        private boolean otsuFlag;
        private String timeTakenPerFrame = "";

        public boolean isOTSUFlag() {
            return otsuFlag;
        }

        public void setOTSUFlag(boolean otsuFlag) {
            this.otsuFlag = otsuFlag;
        }

        public String getTimeTakenPerFrame() {
            return timeTakenPerFrame;
        }

        public void setTimeTakenPerFrame(String timeTakenPerFrame) {
            this.timeTakenPerFrame = timeTakenPerFrame;
        }
    }
}
