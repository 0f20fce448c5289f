/*
 * Collects a feedback message, a contact phone number and optional pictures, then posts them
 * through AppDataManager.http.feedBack. Pictures come from the picker (gallery or camera), pass
 * through the camera preview or browse screens via onActivityResult, and land in imags, which the
 * grid adapter shows. On submit, images are compressed on an io thread into imgFiles before
 * upLoadFeedBack sends text, phone and files together. imags is the shared state: the adapter,
 * delete, browse results and dealFile all read or replace it, and a trailing "default" entry acts
 * as the add-button placeholder.
 */
package com.jalvitra.welreno.mine

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.tool.Constants
import com.jalvitra.welreno.data.AppDataManager
import com.jalvitra.welreno.router.AppIn
import com.netease.nim.uikit.ToastUtil
import com.netease.nim.uikit.common.media.picker.PickImageHelper
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity
import com.netease.nim.uikit.common.media.picker.activity.PreviewImageFromCameraActivity
import com.netease.nim.uikit.common.media.picker.model.PickerContract
import com.netease.nim.uikit.common.util.file.AttachmentStore
import com.netease.nim.uikit.common.util.media.ImageUtil
import com.netease.nim.uikit.common.util.storage.StorageType
import com.netease.nim.uikit.common.util.storage.StorageUtil
import com.netease.nim.uikit.common.util.string.StringUtil
import com.welreno.common.tools.LogUtil
import com.welreno.dynamic.adapter.PublishTrendImgAdapter
import com.welreno.dynamic.common.browsePictures.BrowsePicturesActivity
import com.welreno.dynamic.common.tool.ImageCompress
import com.welreno.dynamic.model.RecommendTrendImage
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.dialog.CommonDialog
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import com.welreno.ydlcommon.view.TitleBar

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.activity_feed_back.*

class FeedBackActivity : BaseActivity(), View.OnClickListener {
    // Set to true in the init block and cleared in init() only when a stored phone number exists;
    // nothing shown here reads it afterwards.
    private var isPhoneNull: Boolean = false
    private var adapter: PublishTrendImgAdapter? = null
    // Rebuilt as an empty list at the start of each dealFile call; upLoadFeedBack sends whatever
    // it holds at that point.
    internal var imgFiles: MutableList<File>? = null
    // Picture list shared with the grid adapter; after a browse result it may end with a
    // RecommendTrendImage whose url is "default" and which is not a real picture.
    internal var imags: ArrayList<RecommendTrendImage>? = ArrayList()
    // Phone number sent with the feedback; starts as the logged-in user's number and is
    // overwritten by every edit of et_input_phone.
    private var phone: String? = null
    // Returns 0 because onCreate sets the layout itself and calls init().
    override fun layoutResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back)
        init()
    }

    override fun initDataAndEvent() {

    }

    internal var work_time: String? = null
    internal var tel: String? = null

    // Runs during construction, before onCreate, so it only reads AppIn and touches no views;
    // work_time and tel fall back to fixed strings when no global info is loaded.
    init {
        phone = AppIn.getUserInfo()?.phone
        isPhoneNull = true
        work_time = if (AppIn.getGlobalInfo() == null) "早8:30-凌晨2:00" else AppIn.getGlobalInfo()?.info?.work_time
        tel = if (AppIn.getGlobalInfo() == null) "400-000-0000'" else AppIn.getGlobalInfo()?.info?.tel
    }

    // Must run after setContentView, since it binds the synthetic view references, wires the
    // adapter to imags and installs all listeners.
    internal fun init() {
        adapter = PublishTrendImgAdapter(imags, this)
        feedback_img_rcv.layoutManager = GridLayoutManager(this, 3)
        feedback_img_rcv.adapter = adapter
        // The masked number is put in the field before the TextWatcher below is attached, so phone
        // keeps the unmasked value until the user edits the field.
        if (!TextUtils.isEmpty(phone)) {
            isPhoneNull = false
            et_input_phone.setText(maskPhone(phone!!))
            et_input_phone.setSelection(et_input_phone.text.length)
            et_input_phone.clearFocus()
        }

        // Fires on both gaining and losing focus; any text containing '*' (the masked number) is
        // wiped, which through the TextWatcher also sets phone to an empty string.
        et_input_phone.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                //清除带掩码的手机号
                if (et_input_phone.text.toString().contains("*")) {
                    et_input_phone.setText("")
                }
            }
        }
        et_input_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                LogUtil.d("s: " + s + " start: " + start + " count: " + count + " after: " + after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                LogUtil.d("s: " + s + " start: " + start + " before: " + before + " count: " + count)
            }

            override fun afterTextChanged(s: Editable) {
                phone = s.toString()

                LogUtil.d("final edit phone: " + phone)
            }
        })
        tb_title.setLeftTextColor(resources.getColor(R.color.google_green))
        tb_title.setRightTextColor(resources.getColor(R.color.google_green))
        //完成
        tb_title.setOnRightTextClick(object : TitleBar.OnTitleBarTextClick {
            // Submit checks the phone field before the content field and stops at the first empty
            // one; with pictures present compression runs first, otherwise the request is sent at
            // once.
            override fun onClick(view: View, isLongClick: Boolean) {
                //判断手机号
                if (TextUtils.isEmpty(et_input_phone.text.toString())) {
                    ToastUtil.toastShort(mContext, "请输入联系手机，以便我们及时反馈")
                    return
                }
                //判断反馈内容
                if (TextUtils.isEmpty(et_feed_back.text.toString())) {
                    ToastUtil.toastShort(mContext, "请输入内容哦")
                    return
                }

                if (imags != null && imags!!.size > 0) {
                    dealFile(imags)
                } else {
                    upLoadFeedBack()
                }
            }
        })
        setUpEvent()
    }

    private fun setUpEvent() {
        adapter!!.setOnItemClickLister(object : PublishTrendImgAdapter.OnItemClickLister {
            override fun onItemClick(v: View, position: Int) {
                // The browse screen receives the whole list, including any placeholder, and
                // answers with request code PUBLISH_PIC_BROW.
                if (imags!!.size > 0) {
                    val intent = Intent()
                    intent.setClass(this@FeedBackActivity, BrowsePicturesActivity::class.java)
                    intent.putExtra("browse_type", "preview")
                    intent.putExtra("position", position)
                    val bd = Bundle()
                    bd.putParcelableArrayList("allTrendImages", imags)
                    intent.putExtra("allTrendImages_bd", bd)
                    startActivityForResult(intent, Constants.PUBLISH_PIC_BROW)
                }
            }

            override fun onItemLongClick(v: View, position: Int) {
            }
        })
        adapter!!.setOnDeleteClickLister(object : PublishTrendImgAdapter.OnDeleteClickLister {
            override fun onDeleteClick(v: View, position: Int) {
                deleteImg(position)
            }

            override fun onDeleteLongClick(v: View, position: Int) {

            }
        })

        // Below 3 entries the picker always opens; at 3 or more it opens only if the third entry
        // is the "default" placeholder, otherwise a limit toast is shown.
        adapter!!.setOnAddClickLister(object : PublishTrendImgAdapter.OnAddClickLister {
            override fun OnAddClick(v: View, position: Int) {

                if (imags!!.size < 3) {
                    showSelector()
                } else {

                    val image = imags!![2]

                    val url = image.image_url
                    if ("default" == url) {
                        showSelector()
                    } else {
                        Toast.makeText(this@FeedBackActivity, "最多选择9张照片", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun OnAddLongClick(v: View, position: Int) {

            }
        })

        iv_add_imag.setOnClickListener(this)
        tv_call_num.setOnClickListener(this)

    }


    // Removes the entry at the tapped position and refreshes the grid; once the list is empty the
    // standalone add icon replaces the grid.
    private fun deleteImg(position: Int) {
        if (imags!!.size > 0) {
            imags!!.removeAt(position)
            adapter!!.updateDate(imags)
        }

        if (imags!!.size <= 0) {
            iv_add_imag.visibility = View.VISIBLE
            feedback_img_rcv.visibility = View.GONE
        }
    }


    // Handles the standalone add icon and the hotline text; the dialog shows tel and work_time
    // from the init block.
    override fun onClick(v: View?) {
        when (v?.id) {
            com.jalvitra.welreno_atk7.R.id.iv_add_imag -> showSelector()
            com.jalvitra.welreno_atk7.R.id.tv_call_num -> {
                CommonDialog(this).setMessage("欢迎致电示例客服热线\n${tel}" + "\n服务时间:${work_time}").setLeftOnclick("取消", FeedBackActivityNoOpClick).setRightClick("拨打", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        //跳转拨电话
                        val phoneIntent = Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + tel))
                        // Without the call-phone permission ACTION_CALL throws; the dialer opens instead.
                        if (checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            phoneIntent.action = Intent.ACTION_DIAL
                        }
                        // Opens the dialer when CALL_PHONE is not granted and places the call
                        // directly when it is.
                        startActivity(phoneIntent)
                    }
                }).show()


            }
        }
    }

    // Runs super.finish() before overriding the transition so the exit uses the slide animations.
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom)
    }

    // Configures the picker for multi-select up to PICK_IMAGE_COUNT (9) with cropping off, so the
    // crop sizes are set but not applied; results return under Constants.IMAGE_PICKER.
    private fun showSelector() {
        val imageOption = PickImageHelper.PickImageOption()
        imageOption.titleResId = R.string.input_panel_photo
        imageOption.multiSelect = true
        imageOption.multiSelectMaxCount = FeedBackActivity.PICK_IMAGE_COUNT
        imageOption.crop = false
        imageOption.cropOutputImageWidth = FeedBackActivity.PORTRAIT_IMAGE_WIDTH
        imageOption.cropOutputImageHeight = FeedBackActivity.PORTRAIT_IMAGE_WIDTH
        imageOption.outputPath = tempFile()

        PickImageHelper.pickImage(this@FeedBackActivity, Constants.IMAGE_PICKER, imageOption)
    }


    // Builds a unique temp path, a 32-character UUID plus ".jpg", under the temp storage type,
    // used as the picker's output file.
    private fun tempFile(): String {
        val filename = StringUtil.get32UUID() + FeedBackActivity.JPG
        return StorageUtil.getWritePath(filename, StorageType.TYPE_TEMP)
    }

    // Results other than RESULT_OK are ignored. Request 6 is the camera preview started below,
    // PUBLISH_PIC_BROW the browse screen, IMAGE_PICKER the picker.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.d("requestCode: " + requestCode)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.IMAGE_PICKER -> {
                    if (data == null) {
                        Toast.makeText(this, R.string.picker_image_error, Toast.LENGTH_LONG).show()
                    } else {
                        val result = data.getBooleanExtra("from_local", false)
                        // from_local true means gallery photos, added one by one; otherwise the
                        // result is a camera shot that goes to the preview screen under request
                        // code 6.
                        if (result) {
                            val photos = PickerContract.getPhotos(data)
                            if (photos != null && !photos.isEmpty()) {
                                val photoCount = photos.size

                                for (i in 0..photoCount - 1) {
                                    val info = photos[i]
                                    val path = info.absolutePath
                                    addImag(path)
                                }
                            }
                        } else {
                            val intent = Intent()
                            val pathRight = handleImagePath(intent, data)
                            if (pathRight) {
                                intent.setClass(this, PreviewImageFromCameraActivity::class.java)
                                startActivityForResult(intent, 6)
                            }
                        }
                    }
                }
                6 -> onPreviewImageActivityResult(requestCode, data)
            /*
             * 处理图片编辑功能相关的活动结果
             */
                Constants.PUBLISH_PIC_BROW -> {
                    if (data == null) {

                    } else {
                        val img_change: Boolean
                        img_change = data.getBooleanExtra("chane_state", false)
                        if (img_change) {
                            //从intent里取出来
                            val bd = data.getBundleExtra("bundle")
                            // The browse screen's list replaces imags outright, so the adapter
                            // must be handed the new list by updateDate below.
                            imags = bd.getParcelableArrayList<RecommendTrendImage>("publish_img")
                            if (imags!!.size > 0) {
                                // Re-appends the "default" placeholder after real pictures so the
                                // grid keeps an add cell; an empty list instead shows the
                                // standalone add icon.
                                val trendImage = RecommendTrendImage("default")

                                imags!!.add(trendImage)
                                iv_add_imag.visibility = View.GONE
                                feedback_img_rcv.visibility = View.VISIBLE
                            } else {
                                iv_add_imag.visibility = View.VISIBLE
                                feedback_img_rcv.visibility = View.GONE
                            }
                            adapter!!.updateDate(imags)
                        }

                    }

                }
            }
        }
    }

    // Accepts a picture only while imags is empty, so at most one is kept; later ones get a toast.
    // Because a browse result appends a placeholder, the list is then non-empty and further picks
    // are refused too. The grid and add icon are toggled even when the picture is refused.
    private fun addImag(pic_path: String) {

        LogUtil.d("PATH: " + pic_path)
        val image = RecommendTrendImage(pic_path)

        if (imags!!.size < 1) {
            imags!!.add(image)
        } else {
            ToastUtil.showShortToast(this, "最多上传一张图片")
        }


        adapter!!.updateDate(imags)
        if (feedback_img_rcv.visibility != View.VISIBLE) {
            feedback_img_rcv.visibility = View.VISIBLE
        }

        if (iv_add_imag.visibility == View.VISIBLE) {
            iv_add_imag.visibility = View.GONE
        }

    }

    // Returns false with an error toast when no file_path is given or scaling fails. On success it
    // writes the original path and the scaled file's path into intent for the preview screen.
    private fun handleImagePath(intent: Intent, data: Intent): Boolean {
        val path = data.getStringExtra("file_path")
        LogUtil.d("path: " + path)
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, R.string.picker_image_error, Toast.LENGTH_LONG).show()
            return false
        }
        val file = File(path)
        intent.putExtra("OrigImageFilePath", path)
        val imgFile = ImageUtil.getScaledImageFileWithMD5(file, "image/jpeg")
        // Files not flagged from_local are deleted after scaling, so only the scaled copy remains.
        val local = data.extras!!.getBoolean("from_local", true)
        if (!local) {
            AttachmentStore.delete(path)
        }
        if (imgFile == null) {
            Toast.makeText(this, R.string.picker_image_error, Toast.LENGTH_LONG).show()
            return false
        }
        ImageUtil.makeThumbnail(this, imgFile)

        intent.putExtra("ImageFilePath", imgFile.absolutePath)
        return true
    }

    // RESULT_SEND adds every scaled path through addImag, so the one-picture limit still applies;
    // RESULT_RETAKE reopens the picker with a fresh temp path so the reply comes back under
    // IMAGE_PICKER.
    private fun onPreviewImageActivityResult(requestCode: Int, data: Intent?) {
        if (data!!.getBooleanExtra("RESULT_SEND", false)) {
            val path = data.getStringArrayListExtra("scaled_image_list")


            for (scaled_path in path) {
                addImag(scaled_path)
            }

        } else if (data.getBooleanExtra("RESULT_RETAKE", false)) {
            val filename = StringUtil.get32UUID() + FeedBackActivity.JPG
            val path = StorageUtil.getWritePath(filename, StorageType.TYPE_TEMP)
            if (requestCode == 6) {
                PickImageActivity.start(mContext, Constants.IMAGE_PICKER, 2, path)
            }
        }

    }

    // 将第4到第6位字符替换为*
    private fun maskPhone(str: String): String {

        // Indices 3 to 5 become '*', e.g. "12345678901" gives "123***78901"; a string of 3
        // characters or fewer is returned unchanged.
        if (TextUtils.isEmpty(str)) {
            return ""
        }
        val sb = StringBuffer()
        for (i in 0..str.length - 1) {
            if (i >= 3 && i <= 5) {
                sb.append("*")
            } else {
                sb.append(str[i])
            }
        }

        return sb.toString()
    }

    /**
     * 处理上传服务器之前图片质量压缩。
     */
    @SuppressLint("WrongConstant")
    private fun dealFile(publishTrendImgs: MutableList<RecommendTrendImage>?) {
        // publishTrendImgs is the imags list itself, so removing the trailing entry here also
        // changes what the adapter holds.
        imgFiles = ArrayList<File>()
        // With 2 or 3 entries the last one is dropped as the placeholder; a single entry is kept.
        // Example: [photo, default] becomes [photo].
        if (publishTrendImgs!!.size > 1 && publishTrendImgs.size <= 3) {
            publishTrendImgs.removeAt(publishTrendImgs.size - 1)
        }
        Observable.fromIterable(publishTrendImgs)
                .subscribeOn(Schedulers.io())
                .map(object : Function<RecommendTrendImage, File> {
                    override fun apply(image: RecommendTrendImage): File {
                        LogUtil.d("url: " + image.image_url)
                        // Size budget 1500 is split evenly among pictures, e.g. 1 picture gets
                        // 1500 and 2 would get 750; size is read after the placeholder was
                        // removed.
                        return compressImage(image.image_url, 1500 / publishTrendImgs.size)
                    }
                })
                .subscribe(FeedBackActivityCompressedImageConsumer(this, publishTrendImgs))

    }

    // Synchronized on the activity, so compressions run one at a time, each followed by a 100 ms
    // pause; the returned file comes from ImageCompress.scal.
    @Synchronized private fun compressImage(path: String, size: Int): File {

        var deal_file: File by Delegates.notNull()

        deal_file = ImageCompress.scal(path, size)
        try {
            Thread.sleep(100)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        return deal_file
    }

    // Shows a progress dialog that both the success and the error callbacks dismiss. A code of 0
    // toasts thanks and closes the screen; any other code shows the server message and leaves the
    // form as it is.
    internal fun upLoadFeedBack() {
        showProgressDialog("")
        val cmd = FeedBackParam(et_feed_back.text.toString(), phone)
        // Defaults to an empty array so a request without pictures still sends a files argument.
        var imgs = arrayOf<File>()
        if (imgFiles != null && imgFiles!!.size > 0) {
            imgs = Array(imgFiles!!.size) { imgFiles!![it] }
        }
        AppDataManager.http.feedBack(cmd, imgs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(object : Consumer<BaseResponse<Any>> {
                    override fun accept(response: BaseResponse<Any>) {
                        dismissProgressDialog()
                        if (response.code == 0) {
                            ToastUtil.toastShort(mContext, "感谢您的反馈")
                            this@FeedBackActivity.finish()
                        } else {
                            ToastUtil.toastShort(mContext, response.msg)
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        YdlRetrofitUtils.handleError(this@FeedBackActivity, e)
                        dismissProgressDialog()
                    }
                })
    }

    companion object {
        var JPG = ".jpg"

        /**
         * Applied only to the picker's crop output size, and crop is turned off in showSelector.
         */
        private val PORTRAIT_IMAGE_WIDTH = 720
        /**
         * Maximum number of photos the picker allows in one selection.
         */
        private var PICK_IMAGE_COUNT = 9

        /**
         * Plain explicit intent for opening this screen; it carries no extras.
         */
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, FeedBackActivity::class.java)
        }
    }
}
