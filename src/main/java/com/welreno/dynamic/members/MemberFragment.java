/*
 * Shows five profile text values in a fragment. newInstance stores them in the argument Bundle
 * under fixed keys, and onCreateView reads them back by the same keys and writes each into its
 * TextView. Because the values live in the arguments and not only in fields, they are available
 * again when the system recreates the fragment. The keys in both methods must match exactly, since
 * Bundle.getString returns null for a missing key and that TextView would then show no text.
 */
package com.welreno.dynamic.members;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welreno.dynamic.BaseFragment;
import com.welreno.dynamic.R;

public class MemberFragment extends BaseFragment {

    String age;
    String emotional_state;
    String job;
    String address;
    String introduction;
    private View view;//缓存的view.
    private Context context;
    private TextView member_age_tv;
    private TextView member_emotional_state_tv;
    private TextView member_job_tv;
    private TextView member_address_tv;
    private TextView member_introduction_tv;



    /**
     * Any argument may be null; it is stored as is and later set as that view's text.
     */
    public static MemberFragment newInstance(String age, String emotionalState, String job, String address, String introduction) {
        MemberFragment memberFragment = new MemberFragment();
        Bundle args = new Bundle();
        args.putString("age", age);
        args.putString("emotional_state", emotionalState);
        args.putString("job", job);
        args.putString("address", address);
        args.putString("introduction", introduction);
        memberFragment.setArguments(args);
        return memberFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses the activity's inflater and a null parent instead of the supplied inflater and
        // container; getActivity() must be non-null, as it is while the fragment is attached.
        this.view = getActivity().getLayoutInflater().inflate(R.layout.fragment_member, null);
        this.context = getActivity().getApplicationContext();
        member_age_tv = (TextView) this.view.findViewById(R.id.member_age_tv);
        member_emotional_state_tv = (TextView) this.view.findViewById(R.id.member_emotional_state_tv);
        member_job_tv = (TextView) this.view.findViewById(R.id.member_job_tv);
        member_address_tv = (TextView) this.view.findViewById(R.id.member_address_tv);
        member_introduction_tv = (TextView) this.view.findViewById(R.id.member_introduction_tv);

        // getArguments() is non-null only when the fragment was built through newInstance or
        // otherwise given arguments; each key here matches one written there.
        age = getArguments().getString("age");
        emotional_state = getArguments().getString("emotional_state");
        job = getArguments().getString("job");
        address = getArguments().getString("address");
        introduction = getArguments().getString("introduction");

        member_age_tv.setText(age);
        member_emotional_state_tv.setText(emotional_state);
        member_job_tv.setText(job);
        member_address_tv.setText(address);
        member_introduction_tv.setText(introduction);

        return this.view;
    }
}
