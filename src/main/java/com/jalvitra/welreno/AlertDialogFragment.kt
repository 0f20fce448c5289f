/*
 * Shows a dialog with no window title, holding a title, a message and one confirm button, and
 * reports confirmation to its host. newInstance puts the title and message in the arguments
 * bundle, onCreate reads them back, and onViewCreated copies them into the inflated layout.
 * onAttach requires the host context to implement the listener interface and keeps it until
 * onDetach clears it. A confirm click calls the listener if one is set, then dismisses. Every
 * method with a body except onDestroyView first asks PatchProxy whether to dispatch the call
 * elsewhere, and skips its own body when it does.
 */
package com.jalvitra.welreno

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class AlertDialogFragment : DialogFragment() {
    /**
     * Stays null until onCreate reads the arguments, and stays null if the fragment was built
     * without newInstance, so the title view then shows empty text.
     */
    private var title: String? = null
    private var message: String? = null

    /**
     * Set in onAttach and cleared in onDetach; while it is null, a confirm click only dismisses.
     */
    private var mListener: OnAlertDialogFragmentInteractionListener? = null

    companion object {
        /**
         * JvmField exposes this as a plain static field on the class rather than behind accessors,
         * in the form PatchProxy is handed in every method.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * ARG_PARAM1 keys the title and ARG_PARAM2 keys the message in the arguments bundle.
         */
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Passes the values through the arguments bundle rather than a constructor, because the
         * framework recreates fragments with the no-argument constructor and restores only their
         * arguments.
         */
        fun newInstance(title: String, message: String): AlertDialogFragment {
            if (PatchProxy.isSupport(arrayOf(title, message), this, changeQuickRedirect, false, 603, arrayOf(String::class.java, String::class.java), AlertDialogFragment::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(title, message), this, changeQuickRedirect, false, 603, arrayOf(String::class.java, String::class.java), AlertDialogFragment::class.java) as AlertDialogFragment
            } else {
                val fragment = AlertDialogFragment()
                val args = Bundle()
                args.putString(ARG_PARAM1, title)
                args.putString(ARG_PARAM2, message)
                fragment.arguments = args
                return fragment
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 605, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 605, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment was created directly instead of through
        // newInstance.
        if (arguments != null) {
            title = arguments!!.getString(ARG_PARAM1)
            message = arguments!!.getString(ARG_PARAM2)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 606, arrayOf<Class<*>>(Bundle::class.java), Dialog::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 606, arrayOf<Class<*>>(Bundle::class.java), Dialog::class.java) as Dialog
        } else {
            val dialog = super.onCreateDialog(savedInstanceState)
            // Must run before the fragment's view becomes the dialog's content, since
            // requestFeature fails once content is set; this leaves only the inflated layout
            // visible.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the DialogFragment places the returned view into the
        // dialog itself.
        return if (PatchProxy.isSupport(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 607, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)) {
            PatchProxy.accessDispatch(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 607, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java) as View
        } else {
            // Inflate the layout for this fragment
            inflater.inflate(R.layout.fragment_alert_dialog, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 608, arrayOf(View::class.java, Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 608, arrayOf(View::class.java, Bundle::class.java), Void.TYPE)
            return
        }
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain these ids; a missing view makes findViewById return null and the
        // cast throw.
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle) as TextView
        tvTitle.text = title
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage) as TextView
        tvMessage.text = message

        val btnConfirm = view.findViewById<Button>(R.id.btnConfirm) as Button
        btnConfirm.setOnClickListener(object : View.OnClickListener {
            private val changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onClick(view: View) {
                if (PatchProxy.isSupport(arrayOf<Any>(view), this, changeQuickRedirect, false, 604, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(view), this, changeQuickRedirect, false, 604, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                // Covers a click arriving after onDetach has cleared the listener.
                if (mListener != null) {
                    mListener!!.onConfirmClicked()
                }
                // Runs after the listener, so the callback happens while the dialog is still
                // showing.
                dismiss()
            }
        })

    }

    /**
     * Commits its own add transaction with commitAllowingStateLoss, so showing after the host
     * saved its state does not throw, but the dialog may be missing after a state restore. A null
     * manager makes the safe-call chain do nothing.
     */
    fun showAllowingStateLose(manager: FragmentManager?, tag: String?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(manager, tag), this, changeQuickRedirect, false, 609, arrayOf<Class<*>>(FragmentManager::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(manager, tag), this, changeQuickRedirect, false, 609, arrayOf<Class<*>>(FragmentManager::class.java, String::class.java), Void.TYPE)
            return
        }
        try {
            val transaction = manager?.beginTransaction()
            transaction?.add(this, tag)
            transaction?.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
            ignored.printStackTrace()
        }

    }

    override fun onAttach(context: Context) {
        if (PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 610, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 610, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
            return
        }
        super.onAttach(context)
        // A host that does not implement the listener fails at attach time instead of failing
        // silently on click.
        if (context is OnAlertDialogFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnAlertDialogFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 611, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 611, arrayOf(), Void.TYPE)
            return
        }
        super.onDetach()
        // Drops the reference so the fragment no longer holds on to the detached context.
        mListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by the hosting context; onConfirmClicked fires once per confirm click, just
     * before dismissal.
     */
    interface OnAlertDialogFragmentInteractionListener {
        fun onConfirmClicked()
    }

}
