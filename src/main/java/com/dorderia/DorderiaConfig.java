package com.dorderia;

import android.graphics.Bitmap;
import android.util.Log;

import util.DisplayUtils;

/**
 * Groups optional configuration settings as nested classes.
 */
public class DorderiaConfig {


    /**
     * A Class to handle SecureMode credentials
     */
    public static class SecureMode {
        private String accessKey;
        /**
         * Stays 0 until a timestamp is set.
         */
        private long timestamp;
        private String signature;
        private String email;

        /**
         * Get your AccessKey
         *
         * @return The AccessKey set in SecureMode
         */
        public String getAccessKey() {
            return accessKey;
        }

        /**
         * Get your Email
         *
         * @return The Email set in SecureMode
         */
        public String getEmail() {
            return email;
        }

        /**
         * Get your Signature
         *
         * @return The Signature used for SecureMode
         */
        public String getSignature() {
            return signature;
        }

        /**
         * Get your timestamp
         *
         * @return The timestamp set in SecureMode
         */

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * A Method to validate the required fields
         *
         * @return a boolean if or not valid
         */
        public boolean isValid() {
            // All four fields are checked together by DisplayUtils.
            return DisplayUtils.isSecureModeValid(timestamp, accessKey, signature, email);
        }

        /**
         * A Method to set your AccessKey
         *
         * @param key the AccessKey for SecureMode
         */
        public void setAccessKey(String key) {
            this.accessKey = key;
        }

        /**
         * A Method to set your Email
         *
         * @param email the Email for SecureMode
         */
        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * A Method to set your Signature
         *
         * @param signature the signature for SecureMode
         */
        public void setSignature(String signature) {
            this.signature = signature;
        }

        /**
         * A Method to set your Timestamp
         *
         * @param timestamp the timestamp for SecureMode
         */
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

    }

    /**
     * A class to handle Notification preferences
     */
    public static class Notification {

        /**
         * -1 means no small icon has been set.
         */
        private int notificationSmallIcon = -1;

        private Bitmap notificationLargeIcon;

        public Bitmap getNotificationLargeIcon() {
            return notificationLargeIcon;
        }

        public int getNotificationSmallIcon() {
            return notificationSmallIcon;
        }

        public void setNotificationLargeIcon(Bitmap notificationLargeIcon) {
            // A null icon is rejected with a log entry, and any previously set icon is kept.
            if (null != notificationLargeIcon)
                this.notificationLargeIcon = notificationLargeIcon;
            else
                Log.e("MKTO", "Invalid notification icon");
        }

        public void setNotificationSmallIcon(int notificationSmallIcon) {
            // Negative ids are ignored without a log entry, so once an icon is set it cannot be
            // reset to -1; 0 is accepted.
            if (notificationSmallIcon > -1)
                this.notificationSmallIcon = notificationSmallIcon;
        }
    }
}
