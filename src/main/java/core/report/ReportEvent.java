/*
 * Collects the fields of one report, which callers set directly or through the setters, and report
 * writes them to the ad log as one line. text builds that line with the decoded report label
 * first, then the fields joined by single spaces, and subclasses extend it.
 */
package core.report;

import android.text.TextUtils;

import app.base.util.AdLogger;
import core.codec.StringDecoder;
import core.strings.StringKeys;

/**
 * A report to the ad server: event code, start and end time, result, and what it carries.
 */
public class ReportEvent {

    public int eventCode;
    public long startTime;
    public long endTime;
    public int result;
    public String callbackInfo;
    public int width;
    public int height;

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void report() {
        // The ad server that receives reports is an ad service; this log is its stand-in.
        AdLogger.log(text());
    }

    /**
     * Package-private so that TimedReportEvent can append to it, and a null callbackInfo is
     * written as the word null.
     */
    String text() {
        return TextUtils.join(" ", new Object[]{StringDecoder.decode(StringKeys.REPORT), eventCode, startTime,
                endTime, result, callbackInfo, width, height});
    }
}
