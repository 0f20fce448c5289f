/*
 * Static helpers that report connectivity and microphone access. One probes the network by running
 * ping once, one checks the active network through ConnectivityManager, one maps the network type
 * to 0 or 1, and one tries to start a short recording.
 */
package com.jalvitra.welreno.common.tool;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welreno.common.tools.LogUtil;
import com.jalvitra.welreno.application.YDLApplication;

public class NetStateUtils {
    /**
     * Matches the value getNetState returns for a Wi-Fi connection.
     */
    public static int WIFI = 1;

    public static boolean isCanLinkToNet() {
        boolean isConnect = false;
        Runtime runtime = Runtime.getRuntime();
        try {
            // Sends one echo request (-c 1); waitFor blocks the calling thread until ping exits,
            // and exit code 0 means a reply came back.
            Process proc = runtime.exec("/system/bin/ping -c 1" + " www.baidu.com");

            int exit_value = proc.waitFor();
            if (exit_value == 0) {
                isConnect = true;

            }
        } catch (Exception e) {
            LogUtil.d("exec ping cmd error: " + e);
        }
        return isConnect;
    }

    public static boolean isNetWorkConnected() {
        // Returns false when the application instance is not yet available or there is no active
        // network.
        if (YDLApplication.getInstance() != null) {

            ConnectivityManager connectivity = (ConnectivityManager) YDLApplication
                    .getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } else {
            return false;
        }
    }

    /**
     * Returns 1 for Wi-Fi and 0 otherwise, so mobile data, any other network type and no network
     * at all all yield 0.
     */
    public static int getNetState(Context context) {
        int CONNECT_STATE = 0;
        ConnectivityManager connectMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectMgr
                .getActiveNetworkInfo();
        if (mobNetInfo != null) {
            switch (mobNetInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE: {
                    CONNECT_STATE = 0;
                }
                break;
                case ConnectivityManager.TYPE_WIFI: {
                    CONNECT_STATE = 1;
                }

                break;
                default:
                    break;
            }
        }

        return CONNECT_STATE;
    }

    public static boolean isVoicePermission(){
        try{

            // Opens the microphone at 22050 Hz, mono, 16-bit PCM with the smallest buffer the
            // device allows for that format.
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC,22050,AudioFormat.CHANNEL_CONFIGURATION_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    AudioRecord.getMinBufferSize(22050,
                            AudioFormat.CHANNEL_CONFIGURATION_MONO,
                            AudioFormat.ENCODING_PCM_16BIT));
            record.startRecording();
            int recordingState = record.getRecordingState();
            // A recorder that stays stopped after startRecording is taken to mean recording is not
            // allowed; any exception, such as failing to create the recorder, also gives false.
            if (recordingState == AudioRecord.RECORDSTATE_STOPPED){
                return false;
            }

            //释放资源
            record.release();

        }catch(Exception e){
            return false;
        }
        return true;
    }
}
