/*
 * Base of the server's replies: the account response classes extend it and add their own payload
 * next to status and message. Both fields are text, so status checks compare strings. They stay
 * null until set, since the no-argument constructor sets nothing.
 */
package com.example.vuandroidadsdk.response;

import java.io.Serializable;

/**
 * The common head of every answer of the server: status ("100" success in most calls) and
 * message. DateBean is a date as the server serialises java.util.Date (time = epoch millis).
 */
public class ResponseBean implements Serializable {
    private String status;
    private String message;

    public ResponseBean() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Each part is its own int beside time, and nothing here keeps them in step. time alone fixes
     * the instant, while the parts depend on the time zone they were taken in.
     */
    public static class DateBean implements Serializable {
        private int date;
        private int day;
        private int hours;
        private int minutes;
        private int month;
        private int seconds;
        /**
         * A long because epoch milliseconds outgrow an int: Integer.MAX_VALUE milliseconds is only
         * about 24.8 days past the epoch.
         */
        private long time;
        private int timezoneOffset;
        private int year;

        public int getDate() {
            return date;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getTimezoneOffset() {
            return timezoneOffset;
        }

        public void setTimezoneOffset(int timezoneOffset) {
            this.timezoneOffset = timezoneOffset;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
