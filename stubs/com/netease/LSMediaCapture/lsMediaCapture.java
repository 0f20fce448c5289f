/*
 * Stand-in for NetEase's live-streaming push SDK (a jar with native code, not served). The
 * capture device and the RTMP server can't be had: this capture records and sends nothing, and
 * reports the state messages a working push reports (started, stopped) to the handler on the
 * main thread.
 */
package com.netease.LSMediaCapture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class lsMediaCapture {
    /** the push is live */
    public static final int MSG_START_LIVESTREAMING_FINISHED = 24;
    /** the push has stopped */
    public static final int MSG_STOP_LIVESTREAMING_FINISHED = 25;
    /** the push URL is wrong */
    public static final int MSG_URL_NOT_AUTH = 41;

    public enum StreamType {
        AUDIO, VIDEO, AV
    }

    public enum FormatType {
        RTMP, MP4, RTMP_AND_MP4
    }

    public static class LsMediaCapturePara {
        private Context context;
        private lsMessageHandler messageHandler;
        private lsLogUtil.LogLevel logLevel;
        private boolean uploadLog;

        public void setContext(Context context) {
            this.context = context;
        }

        public void setMessageHandler(lsMessageHandler messageHandler) {
            this.messageHandler = messageHandler;
        }

        public void setLogLevel(lsLogUtil.LogLevel logLevel) {
            this.logLevel = logLevel;
        }

        public void setUploadLog(boolean uploadLog) {
            this.uploadLog = uploadLog;
        }
    }

    public static class LiveStreamingPara {
        private StreamType streamType = StreamType.AV;
        private FormatType formatType = FormatType.RTMP;

        public StreamType getStreamType() {
            return streamType;
        }

        public void setStreamType(StreamType streamType) {
            this.streamType = streamType;
        }

        public FormatType getFormatType() {
            return formatType;
        }

        public void setFormatType(FormatType formatType) {
            this.formatType = formatType;
        }
    }

    private final lsMessageHandler handler;
    private String url;

    public lsMediaCapture(LsMediaCapturePara para) {
        this.handler = para.messageHandler;
    }

    /** Takes the push URL; false when there is none. */
    public boolean initLiveStream(LiveStreamingPara para, String url) {
        this.url = url;
        return url != null && !url.isEmpty();
    }

    public void startLiveStreaming() {
        tell(url == null || url.isEmpty() ? MSG_URL_NOT_AUTH : MSG_START_LIVESTREAMING_FINISHED);
    }

    public void stopLiveStreaming() {
        tell(MSG_STOP_LIVESTREAMING_FINISHED);
    }

    public void restartLiveStream() {
        startLiveStreaming();
    }

    public void backgroundVideoEncode() {
    }

    public void backgroundAudioEncode() {
    }

    public void resumeVideoEncode() {
    }

    public void resumeAudioEncode() {
    }

    public void onConfigurationChanged() {
    }

    public void uninitLsMediaCapture(boolean uninitNow) {
    }

    private void tell(final int what) {
        if (handler != null) {
            new Handler(Looper.getMainLooper()).post(() -> handler.handleMessage(what, null));
        }
    }
}
