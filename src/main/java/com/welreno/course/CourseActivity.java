/*
 * Hosts the course home screen. It inflates activity_course, binds views with ButterKnife, reads
 * launch options from the intent's "bundle" extra and places a CourseHomeFragment in the content
 * container. The static factories build the intents that carry those options; initDataAndEvent
 * reads them and then calls init, and onResume and onBackPressed act on the stored state. A music
 * icon is shown only while CoursePlayer reports playback. The left menu sends the user either to
 * their courses or to login, depending on CourseIn. Each method first offers its call to
 * PatchProxy.
 */
package com.welreno.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.course.courseNew.home.CourseHomeFragment;
import com.welreno.course.courseNew.mine.MyCourseActivity;
import com.welreno.course.coursePlay.CoursePlayer;
import com.welreno.course.router.CourseIn;
import com.welreno.ydlcommon.adapter.FragmentWithTabPagerAdapter;
import com.welreno.ydlcommon.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity
        extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int TAB0 = 0;
    public static final int TAB1 = 1;
    public static final int TAB2 = 2;
    /**
     * Key inside the nested "bundle" extra; start writes it and initDataAndEvent reads it.
     */
    private static final String TAB = "tab";
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.left_menu)
    TextView leftMenu;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.img_music)
    ImageView imgMusic;
    /**
     * True only when the activity is launched through newIntent(Context, boolean) with needJump
     * set; it makes back navigation also open the main screen.
     */
    private boolean isSplash;
    private static final String IS_SPLASH = "isSplash";


    /**
     * Tab requested through start(Context, int). It is -1 when a bundle without the key is
     * present, and keeps its default of 0 when there is no bundle at all.
     */
    private int tab;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentWithTabPagerAdapter adapter;

    @Override
    public int layoutResId() {
        return R.layout.activity_course;
    }

    /**
     * Plain launch intent with no bundle, so isSplash stays false and tab stays 0.
     */
    public static Intent newIntent(Activity activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 2636, new Class[]{Activity.class}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 2636, new Class[]{Activity.class}, Intent.class);
        } else {
            Intent intent = new Intent(activity, CourseActivity.class);
            return intent;
        }
    }

    /**
     * Only IS_SPLASH is written, so tab reads back as -1 from this bundle.
     */
    public static Intent newIntent(Context context, boolean needJump) {
        if (PatchProxy.isSupport(new Object[]{context, new Byte(needJump ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2637, new Class[]{Context.class, boolean.class}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{context, new Byte(needJump ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2637, new Class[]{Context.class, boolean.class}, Intent.class);
        } else {
            Intent intent = new Intent(context, CourseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean(IS_SPLASH, needJump);
            intent.putExtra("bundle", bundle);
            return intent;
        }
    }

    /**
     * Launches at once with only the tab stored, so isSplash reads back as false.
     */
    public static void start(Context context, int tab) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(tab)}, null, changeQuickRedirect, true, 2638, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(tab)}, null, changeQuickRedirect, true, 2638, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
        } else {
            Intent intent = new Intent(context, CourseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(TAB, tab);
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Runs from initDataAndEvent after ButterKnife.bind, because every bound view field is
     * dereferenced here.
     */
    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2639, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2639, new Class[0], Void.TYPE);
            return;
        }
        initTags();
        Glide.with(getApplicationContext()).load(R.mipmap.music).into(imgMusic);
        ivBack.setOnClickListener(view -> finish());
        imgMusic.setOnClickListener(new View.OnClickListener() {
            // This field belongs to the anonymous listener and hides the activity's static one, so
            // the check below uses the listener's own hook.
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 2635, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 2635, new Class[]{View.class}, Void.TYPE);
                } else if (CoursePlayer.INSTANCE.isPlaying()) {
                    CoursePlayer.INSTANCE.startCoursePlayActivity(getMContext(), 1);
                } else {
                    imgMusic.setVisibility(View.GONE);
                }
            }
        });
        // Login state is checked at click time, so logging in while this screen is open changes
        // where the next click goes.
        leftMenu.setOnClickListener(view -> {
            // 登录，跳转到用户的课程中心
            if (CourseIn.INSTANCE.isLogin()) {
                MyCourseActivity.start(this);
            } else {
                //未登录，跳转到登录页
                startActivity(CourseIn.INSTANCE.loginWayIntent(this));
            }
        });
    }


    private void initTags() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2640, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2640, new Class[0], Void.TYPE);
            return;
        }
        // After recreation the fragment manager restores the earlier fragment into R.id.content. A
        // new CourseHomeFragment is added only when none is found, so two home fragments do not
        // stack.
        Fragment homeFragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (null == homeFragment) {
            homeFragment = new CourseHomeFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.content, homeFragment).commit();
        }
    }


    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2641, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2641, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // Refreshing on every resume keeps the icon in step with playback that was started or
        // stopped on other screens.
        if (CoursePlayer.INSTANCE.isPlaying()) {
            imgMusic.setVisibility(View.VISIBLE);
        } else {
            imgMusic.setVisibility(View.GONE);
        }
    }

    /**
     * Gives public access to the base class's dismissProgressDialog.
     */
    public void disPro() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2642, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2642, new Class[0], Void.TYPE);
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2643, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2643, new Class[0], Void.TYPE);
        } else {
            // The default back handling runs first. When the activity was launched in splash mode,
            // the main screen is started as well, so backing out lands there instead.
            super.onBackPressed();
            if (isSplash) {
                startActivity(CourseIn.INSTANCE.mainIntent(this));
                finish();
            }
        }
    }

    @Override
    public void initDataAndEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2644, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2644, new Class[0], Void.TYPE);
        } else {
            // Binding must come first because init dereferences the bound views.
            ButterKnife.bind(this);
            Bundle bundle = getIntent().getBundleExtra("bundle");
            // Without the bundle extra, as when launched from newIntent(Activity), isSplash and
            // tab keep their defaults of false and 0.
            if (bundle != null) {
                isSplash = bundle.getBoolean(IS_SPLASH, false);
                tab = bundle.getInt(TAB, -1);
            }
            init();
        }
    }
}
