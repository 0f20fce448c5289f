/*
 * Shows a three-tab course screen. start puts the chosen tab index in the intent, onCreate reads
 * it along with an isSplash flag, and init wires the title bar, the tabs and a music button.
 * initTags fills titles and CourseListFragment pages in matching order, links the TabLayout to the
 * ViewPager and selects the requested tab. A user who is not logged in and selects tab 1 or 2 is
 * sent to a login screen and moved back to tab 0. Every method first asks PatchProxy whether a
 * redirect applies and, if so, dispatches there instead of running its own body.
 */
package com.jalvitra.welreno.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.MainActivity;
import com.jalvitra.welreno.common.adapter.FragmentWithTabPagerAdapter;
import com.jalvitra.welreno.course.coursePlay.CoursePlayActivity;
import com.jalvitra.welreno.course.coursePlay.CoursePlayer2;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.jalvitra.welreno.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends BaseActivity {

    /**
     * Tab indexes for start; they match the ViewPager positions 0, 1 and 2 that initTags builds.
     */
    public static final int TAB0 = 0;
    public static final int TAB1 = 1;
    public static final int TAB2 = 2;
    /**
     * Intent extra key shared by start, which writes it, and onCreate, which reads it.
     */
    private static final String TAB = "tab";
    @BindView(com.jalvitra.welreno_atk7.R.id.vp_content)
    ViewPager vpContent;
    @BindView(com.jalvitra.welreno_atk7.R.id.tb_title)
    TitleBar tbTitle;
    /**
     * Parallel to fragmentList: the title at index i labels the page at index i, so both lists
     * must be filled in the same order.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentWithTabPagerAdapter adapter;
    /**
     * Read from the "isSplash" intent extra. start never sets it, so it is false unless another
     * caller adds it.
     */
    private boolean isSplash;
    /**
     * -1 when the intent carries no tab extra, which initTags treats as tab 0.
     */
    private int tab;

    @BindView(R.id.stl_tabs)
    TabLayout stlTabs;
    @BindView(R.id.img_music)
    ImageView imgMusic;

    public static void start(Context context, int tab) {
        // For this static entry point a null target is passed to PatchProxy; when a redirect
        // applies, no intent is built here.
        if (PatchProxy.isSupport(new Object[]{context, new Integer(tab)}, null, changeQuickRedirect, true, 1105, new Class[]{Context.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(tab)}, null, changeQuickRedirect, true, 1105, new Class[]{Context.class, int.class}, Void.TYPE);
        } else {
            Intent intent = new Intent(context, CourseActivity.class);
            intent.putExtra(TAB, tab);
            context.startActivity(intent);
        }
    }
    /**
     * Null by default; every PatchProxy.isSupport check in this class reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1106, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1106, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_course);
            // Binding must follow setContentView, because it looks views up in the inflated
            // layout, and precede init, which uses the bound fields.
            ButterKnife.bind(this);
            isSplash = getIntent().getBooleanExtra("isSplash", false);
            tab = getIntent().getIntExtra(TAB, -1);
            init();
        }
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1107, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1107, new Class[0], Void.TYPE);
        } else {
            // The dialog stays up until disPro is called; nothing else in this class dismisses it.
            showProgressDialog(getString(R.string.loading));
            tbTitle.setOnLeftTextClick(new TitleBar.OnTitleBarTextClick() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View view, boolean isSelect) {
                    if (PatchProxy.isSupport(new Object[]{view, new Byte(isSelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1101, new Class[]{View.class, boolean.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, new Byte(isSelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1101, new Class[]{View.class, boolean.class}, Void.TYPE);
                    } else {
                        onBackPressed();
                    }
                }
            });
            // Runs after the title bar listener is set but before the music button is wired; it
            // needs vpContent and stlTabs already bound.
            initTags();
            Glide.with(getApplicationContext())
                    .load(R.mipmap.music)
                    .into(imgMusic);
            imgMusic.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1102, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1102, new Class[]{View.class}, Void.TYPE);
                    } else {
                        Intent intent = new Intent(mContext, CoursePlayActivity.class);
                        // Course id and play type come from whatever CoursePlayer2 currently
                        // holds, so the player screen reopens that course.
                        intent.putExtra("course_id", CoursePlayer2.INSTANCE.getPlayControl().getCourse_id());
                        intent.putExtra("course_type", CoursePlayer2.INSTANCE.getPlayControl().getPlayType());
                        startActivity(intent);
                    }
                }
            });
        }
    }

    private void initTags() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1108, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1108, new Class[0], Void.TYPE);
        } else {
            titleList.add("推荐");
            titleList.add("收藏");
            titleList.add("已购");
            // Page i comes from CourseListFragment.newInstance(i), lining up with the three titles
            // just added.
            for (int i = 0; i < 3; i++) {
                fragmentList.add(CourseListFragment.newInstance(i));
            }
            // A limit of 2 keeps all three pages alive from any position, so switching tabs does
            // not rebuild them.
            vpContent.setOffscreenPageLimit(2);
            adapter = new FragmentWithTabPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
            vpContent.setAdapter(adapter);
            vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onPageSelected(int position) {
                    if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1104, new Class[]{int.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1104, new Class[]{int.class}, Void.TYPE);
                    } else {
                        super.onPageSelected(position);
                        Log.d("Position", "" + position);
                        // Only positions 1 and 2 are checked; position 0 needs no login and falls
                        // through the switch.
                        switch (position) {
                            case 1:
                            case 2:
                                // Tabs other than the first need a login; go back to the first tab afterwards
                                if (!LoginHelper.getInstance().isLogin()) {
                                    Intent intent = new Intent(CourseActivity.this, ChooseLoginWayActivity.class);
                                    startActivity(intent);
                                    // After 1000 ms the pager animates back to tab 0, so a user
                                    // who leaves the login screen without logging in does not stay
                                    // on a protected tab. The check runs only when a page is
                                    // selected.
                                    new Handler().postDelayed(new Runnable() {
                                        public static ChangeQuickRedirect changeQuickRedirect;

                                        public void run() {
                                            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1103, new Class[0], Void.TYPE)) {
                                                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1103, new Class[0], Void.TYPE);
                                            } else {
                                                vpContent.setCurrentItem(0, true);
                                            }
                                        }
                                    }, 1000);
                                }
                                break;
                        }
                    }
                }
            });
            // Comes after setAdapter so the TabLayout has the adapter's pages to mirror.
            stlTabs.setupWithViewPager(vpContent);
            // -1 means no tab extra was passed; any other value goes to the ViewPager unchanged.
            if (tab != -1) {
                vpContent.setCurrentItem(tab);
            } else {
                vpContent.setCurrentItem(0);
            }
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1109, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1109, new Class[0], Void.TYPE);
        } else {
            super.onResume();
            // Visibility is rechecked on each resume, so the button reflects playback started or
            // stopped on another screen.
            if (CoursePlayer2.INSTANCE.isPlaying()) {
                imgMusic.setVisibility(View.VISIBLE);
            } else {
                imgMusic.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dismisses the loading dialog that init shows.
     */
    public void disPro() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1110, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1110, new Class[0], Void.TYPE);
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1111, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1111, new Class[0], Void.TYPE);
        } else {
            // super.onBackPressed runs first. With isSplash set, the screen then opens
            // MainActivity and finishes, so backing out of a splash launch lands on the main
            // screen.
            super.onBackPressed();
            if (isSplash) {
                MainActivity.start(mContext);
                finish();
                return;
            }
        }
    }
}
