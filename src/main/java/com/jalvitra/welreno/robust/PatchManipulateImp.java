/*
 * Supplies the patch framework with the patches for this build and moves their files into place.
 * fetchPatchList posts the installed APK hash and user id to the server. It turns each returned
 * entry that has a download link into a Patch whose file lives under files/welreno, named after
 * the patch. ensurePatchExist downloads that file only when it is missing, writing it through
 * saveToDisk. verifyPatch copies the local file to cache/welreno/patch while hashing it, and
 * accepts the patch only when the MD5 matches the server's value.
 */
package com.jalvitra.welreno.robust;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.RobustApkHashUtils;
import com.welreno.common.tools.LogUtil;
import com.welreno.course.coursePlay.common.net.RetrofitUtils;
import com.welreno.router.RouterManager;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.http.YdlRetrofitUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PatchManipulateImp extends PatchManipulate {
    /**
     * Set when a loaded patch redirects this class; while it is null, each PatchProxy.isSupport
     * check below fails and the method body runs normally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public List<Patch> fetchPatchList(Context context) {
        // If a loaded patch supports this method, the patched version handles the call and its
        // result is returned instead of running the code below.
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 538, new Class[]{Context.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 538, new Class[]{Context.class}, List.class);
        }
        // The hash of the running APK is both sent to the server and stored on every Patch built
        // below, tying each patch to this exact build.
        String robustApkHash = RobustApkHashUtils.readRobustApkHash(context);
        Log.w("robust", "robustApkHash :" + robustApkHash);
        CheckPatchRequest checkPatchRequest = new CheckPatchRequest();
        checkPatchRequest.appHash = robustApkHash;
        try {
            // If the user info or its uid cannot be read or converted, the exception is only
            // printed and uid keeps its default 0, so the check is still sent.
            checkPatchRequest.uid = Integer.valueOf(RouterManager.INSTANCE.getUserRouter().getUserInfo().getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<Patch> patches = new ArrayList<>();
        // getMaps turns the request object into the form fields for the POST; execute() then
        // blocks the calling thread until the response arrives.
        Call<BaseResponse<List<YdlPatch>>> call = RetrofitUtils.getRxRetrofit().create(PatchService.class).checkPatch(YdlRetrofitUtils.getMaps(checkPatchRequest));
        try {
            BaseResponse<List<YdlPatch>> data = call.execute().body();
            //这里需要判断responseCode 是否成功
            if (data == null || data.code != 0) {
                // A missing body or a nonzero code yields the empty list, meaning there are no
                // patches to apply.
                return patches;
            }
            for (YdlPatch patch : data.data) {//这里对返回过来的url做了过滤，如果返回结果中有非法的url则不添加到patches列表中
                // Entries without a download link are dropped, since ensurePatchExist would have
                // no URL to fetch.
                if (TextUtils.isEmpty(patch.updateLink)) {
                    continue;
                }
                Patch p = new Patch();
                p.setName(patch.name);
                p.setMd5(patch.patchMd5);
                p.setUrl(patch.updateLink);
                p.setAppHash(robustApkHash);
                // Each patch gets one file under the app's files directory in welreno, named by
                // the patch name, so two entries with the same name share one path.
                String patchDir = context.getFilesDir() + File.separator + "welreno";
                String localPath = patchDir + File.separator + p.getName();
                // The name comes from the server, so the resolved path must stay inside patchDir;
                // a name such as ../x resolves outside it and that entry is skipped.
                if (!isInDirectory(patchDir, localPath)) {
                    continue;
                }
                p.setLocalPath(localPath);
                p.setPatchesInfoImplClassFullName("com.jalvitra.welreno.robust.patch.PatchesInfoImpl");//设置PatchesInfoImpl的全路径
                patches.add(p);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An IOException can only come from the request itself, so after one is printed the list
        // returned is still empty.
        return patches;
    }

    @Override
    public boolean verifyPatch(Context context, Patch patch) {
        if (PatchProxy.isSupport(new Object[]{context, patch}, this, changeQuickRedirect, false, 539, new Class[]{Context.class, Patch.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{context, patch}, this, changeQuickRedirect, false, 539, new Class[]{Context.class, Patch.class}, Boolean.TYPE);
        }
        //将patch文件拷贝到临时路径下
        patch.setTempPath(context.getCacheDir() + File.separator + "welreno" + File.separator + "patch");
        /**
         *这里可以对patch做解密处理，解密完成后再验证patch文件完整性，并重新生成文件，方便给后面加载补丁操作
         */
        try {
            // copyAndCheckMd5 writes its copy to the temp path set just above; a digest mismatch
            // returns false, while any thrown error falls through to the RuntimeException below.
            return copyAndCheckMd5(patch);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when copying or hashing threw, so such failures surface as an exception
        // rather than as a false result.
        throw new RuntimeException("copyAndCheckMd5 source patch to local patch error, no patch execute in path "
                + patch.getTempPath());
    }

    /**
     * Copies the patch from its local path to its temp path and hashes the same bytes in one pass,
     * so the digest describes exactly what was written.
     */
    private boolean copyAndCheckMd5(Patch patch) throws IOException, NoSuchAlgorithmException {
        if (PatchProxy.isSupport(new Object[]{patch}, this, changeQuickRedirect, false, 540, new Class[]{Patch.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{patch}, this, changeQuickRedirect, false, 540, new Class[]{Patch.class}, Boolean.TYPE);
        }
        File sourceFile = new File(patch.getLocalPath());
        // A missing source file is an error here, not a false result; ensurePatchExist is what
        // creates that file.
        if (!sourceFile.exists()) {
            throw new RuntimeException("source patch does not exist ");
        }
        File file = new File(patch.getTempPath());
        // Creates the temp directory when absent; if that fails, the patch is rejected with false.
        if (!file.getParentFile().exists()) {
            if (!file.getParentFile().mkdirs()) {
                return false;
            }
        }
        MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");

        // The try-with-resources closes all three streams, the output included, even when a read
        // or write throws.
        try (InputStream inputStream = new FileInputStream(sourceFile);
             DigestInputStream localDigestInputStream = new DigestInputStream(inputStream, localMessageDigest);
             OutputStream outputStream = new FileOutputStream(file);) {
            byte[] arrayOfByte = new byte[1024];
            int i;
            // Each read through the DigestInputStream also feeds those bytes into the digest; read
            // returns -1 at end of file, which ends the loop.
            while ((i = localDigestInputStream.read(arrayOfByte)) > 0) {
                outputStream.write(arrayOfByte, 0, i);
            }
            byte[] digest = localMessageDigest.digest();
            String md5 = toHexString(digest);
            Log.w("robust", "md5:" + md5);
            // toHexString yields lowercase hex, so this exact comparison passes only if the
            // server's patch_md5 is lowercase too; a digest starting 0x0A 0xFF gives 0aff followed
            // by the rest.
            return patch.getMd5().equals(md5);
        }
    }

    /**
     * Canonical paths resolve .. segments before comparing, and appending the separator keeps a
     * sibling such as welreno2 from passing as inside welreno. A path that cannot be resolved
     * counts as outside.
     */
    private boolean isInDirectory(String dirPath, String filePath) {
        try {
            String dir = new File(dirPath).getCanonicalPath();
            String file = new File(filePath).getCanonicalPath();
            return file.startsWith(dir + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Each byte becomes exactly two hex digits, so a 16-byte MD5 gives 32 characters.
     */
    private String toHexString(byte[] keyData) {
        if (PatchProxy.isSupport(new Object[]{keyData}, this, changeQuickRedirect, false, 541, new Class[]{byte[].class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{keyData}, this, changeQuickRedirect, false, 541, new Class[]{byte[].class}, String.class);
        }
        StringBuilder sb = new StringBuilder();
        for (byte keyDatum : keyData) {
            // Masking with 0xff maps a negative byte into 0 to 255; without it, byte -1 would
            // print as ffffffff instead of ff.
            int i = keyDatum & 0xff;
            String str = Integer.toHexString(i);
            // Values below 16 give a single digit and need a leading zero: 10 gives a, which
            // becomes 0a.
            if (str.length() == 1) {
                sb.append('0');
            }
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Returns true at once when the local file exists, without checking its content; otherwise it
     * downloads from the patch URL and reports whether saving succeeded.
     */
    @Override
    public boolean ensurePatchExist(Patch patch) {
        if (PatchProxy.isSupport(new Object[]{patch}, this, changeQuickRedirect, false, 542, new Class[]{Patch.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{patch}, this, changeQuickRedirect, false, 542, new Class[]{Patch.class}, Boolean.TYPE);
        }
        if (new File(patch.getLocalPath()).exists()) {
            return true;
        }
        PatchService patchService = RetrofitUtils.getRxRetrofit().create(PatchService.class);
        Call<ResponseBody> call = patchService.downloadFile(patch.getUrl());
        try {
            ResponseBody body = call.execute().body();
            return saveToDisk(body, patch.getLocalPath());
        } catch (IOException e) {
            // A failed request is logged and gives false, leaving the file missing.
            e.printStackTrace();
            LogUtil.d("robust", Arrays.toString(e.getStackTrace()));
        }
        return false;
    }

    /**
     * Streams the response body to filePath in 4096-byte chunks after creating any missing parent
     * directories, and returns false on any I/O failure.
     */
    private boolean saveToDisk(ResponseBody body, String filePath) {
        if (PatchProxy.isSupport(new Object[]{body, filePath}, this, changeQuickRedirect, false, 543, new Class[]{ResponseBody.class, String.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{body, filePath}, this, changeQuickRedirect, false, 543, new Class[]{ResponseBody.class, String.class}, Boolean.TYPE);
        }
        try {
            File destinationFile = new File(filePath);
            if (!destinationFile.getParentFile().exists()) {
                if (!destinationFile.getParentFile().mkdirs())
                    return false;
            }

            InputStream is = null;
            OutputStream os = null;

            try {
                byte[] fileReader = new byte[4096];

                is = body.byteStream();
                os = new FileOutputStream(destinationFile);

                while (true) {
                    int read = is.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    os.write(fileReader, 0, read);
                }

                os.flush();

                Log.d("robust", "file downloaded");

                return true;
            } catch (IOException e) {
                // The partial file is removed so that a later ensurePatchExist does not find it
                // and treat it as already downloaded.
                destinationFile.delete();
                return false;
            } finally {
                // The streams are closed here even after an error; a failure while closing reaches
                // the outer catch and gives false.
                if (is != null) {
                    is.close();
                }

                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
