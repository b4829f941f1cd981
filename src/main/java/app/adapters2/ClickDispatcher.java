/*
 * Serves as one click handler for many unrelated views. The type field picks a branch, and that
 * branch casts target to the class it expects, so a mismatched pair fails with ClassCastException
 * on the first tap. Types 0 and 1 forward to an adapter listener, 2 and 3 open a levels dialog, 4
 * to 6 show a fixed message, and the rest forward to toolkit widgets. Any type outside 0 to 13
 * falls to the password branch.
 */
package app.adapters2;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;
import androidx.preference.Preference;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.GroupInfoObserver;
import app.ui.RoomFragment;
import app.ui.RoomLevelsInfoFragment;
import app.ui.UserAccountObserver;
import app.ui.UserProfileObserver;
import app.ui.UserProfileObserver2;

import listeners.OnItemClickListener;
import utils.FragmentHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClickDispatcher implements View.OnClickListener {
    
    // Selects which kind of target the click is routed to.
    public int type;
    /**
     * Fixed at construction; only type can change afterwards, and it must stay matched to this
     * object's class.
     */
    public final Object target;
    
    /**
     * Convenience constructor for TrackSelectionView targets, which branch 9 handles.
     */
    public ClickDispatcher(TrackSelectionView view) {
        this(view, 9);
    }
    
    @Override
    public final void onClick(View v) {
        OnItemClickListener listener;
        Message message = null;
        final Object target = this.target;
        switch (type) {
            // Branches 0 and 1 pass null instead of an item, and they skip silently when the
            // adapter has no listener.
            case 0 -> {
                CardsRoleViewHolder holder = (CardsRoleViewHolder) target;
                listener = holder.adapter.listener;
                if (listener != null) {
                    listener.onItemClick(null);
                }
            }
            case 1 -> {
                CardNumberViewHolder holder2 = (CardNumberViewHolder) target;
                listener = holder2.adapter.listener;
                if (listener != null) {
                    listener.onItemClick(null);
                }
            }
            // Branches 2 and 3 differ only in where the FragmentHelper comes from; each tap builds
            // a new dialog fragment with an empty argument Bundle.
            case 2 -> {
                FragmentHelper fragmentHelper = ((GroupInfoObserver) target).fragment.fragmentHelper;
                Bundle bundle = new Bundle();
                RoomLevelsInfoFragment levelsFragment = new RoomLevelsInfoFragment();
                levelsFragment.setArguments(bundle);
                fragmentHelper.showDialog(levelsFragment);
            }
            case 3 -> {
                FragmentHelper fragmentHelper = ((RoomFragment) target).fragmentHelper;
                Bundle bundle = new Bundle();
                RoomLevelsInfoFragment levelsFragment = new RoomLevelsInfoFragment();
                levelsFragment.setArguments(bundle);
                fragmentHelper.showDialog(levelsFragment);
            }
            // Branches 4 to 6 show the same fixed text, each through a different per-fragment
            // helper.
            case 4 -> {
                UserProfileObserver userProfileObserver = (UserProfileObserver) target;
                userProfileObserver.fragment.walletPrefs.showShortMessage("این کاربر تاییدیه رسمی بازی را دارد.");
            }
            case 5 -> {
                UserProfileObserver2 userProfileObserver2 = (UserProfileObserver2) target;
                userProfileObserver2.fragment.sessionManager.showShortMessage("این کاربر تاییدیه رسمی بازی را دارد.");
            }
            case 6 -> {
                UserAccountObserver userAccountObserver = (UserAccountObserver) target;
                userAccountObserver.fragment.appSettings.showShortMessage("این کاربر تاییدیه رسمی بازی را دارد.");
            }
            // Message.obtain copies the stored button message, so the stored one survives
            // sendToTarget recycling the copy and can be sent again on later taps. Only the first
            // matching view is used, and the final what-1 message carrying field b is sent on
            // every tap, matched or not.
            case 7 -> {
                s.f_2 controller = (s.f_2) target;
                Message buttonMessage;
                if (v == controller.k && (buttonMessage = controller.m) != null) {
                    message = Message.obtain(buttonMessage);
                } else {
                    if (v == controller.o && (buttonMessage = controller.q) != null) {
                        message = Message.obtain(buttonMessage);
                    } else if (v == controller.s && (buttonMessage = controller.u) != null) {
                        message = Message.obtain(buttonMessage);
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                controller.K.obtainMessage(1, controller.b).sendToTarget();
            }
            case 8 -> {
                // The toolbar's expanded-action-view presenter is private; its public collapse
                // does the same.
                ((Toolbar) target).collapseActionView();
            }
            case 9 -> {
                // TrackSelectionView keeps its click handling and selection state private (its
                // own listener does this work); the click is handed on to that handler.
                try {
                    // getDeclaredMethod finds the method even though it is not public, and
                    // setAccessible lets it be invoked. A missing method or a failed call becomes
                    // an IllegalStateException instead of being swallowed.
                    java.lang.reflect.Method onClick = TrackSelectionView.class.getDeclaredMethod("onClick", View.class);
                    onClick.setAccessible(true);
                    onClick.invoke(target, v);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            case 10 -> ((Preference) target).f(v);
            case 11 -> {
                com.google.android.material.datepicker.l_2 calendar = (com.google.android.material.datepicker.l_2) target;
                com.google.android.material.datepicker.k_2 currentSelector = calendar.E;
                com.google.android.material.datepicker.k_2 yearSelector = com.google.android.material.datepicker.k_2.YEAR;
                // Only YEAR and DAY are swapped for each other; any other value of E leaves the
                // tap without effect.
                if (currentSelector == yearSelector) {
                    calendar.F(com.google.android.material.datepicker.k_2.DAY);
                } else if (currentSelector == com.google.android.material.datepicker.k_2.DAY) {
                    calendar.F(yearSelector);
                }
            }
            case 12 -> {
                c4.m_2 endIconDelegate = (c4.e_2) target;
                Editable text = endIconDelegate.a.getEditText().getText();
                // A null text skips only the clear, so the end icon state below is still
                // refreshed.
                if (text != null) {
                    text.clear();
                }
                TextInputLayout textInputLayout = endIconDelegate.a;
                textInputLayout.refreshEndIconDrawableState();
            }
            case 13 -> {
                c4.l_2 dropdownDelegate = (c4.l_2) target;
                c4.l_2.d(dropdownDelegate, (AutoCompleteTextView) dropdownDelegate.a.getEditText());
            }
            default -> {
                c4.q_2 passwordDelegate = (c4.q_2) target;
                EditText editText = passwordDelegate.a.getEditText();
                if (editText != null) {
                    // Read before the transformation changes, because swapping it can move the
                    // cursor; a negative value means no selection and is not restored.
                    final int selectionEnd = editText.getSelectionEnd();
                    // When d returns true the text is shown without masking; otherwise the
                    // password transformation is applied.
                    if (c4.q_2.d(passwordDelegate)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    // Refreshes the end icon after the change so its drawn state follows the new
                    // mode.
                    TextInputLayout textInputLayout2 = passwordDelegate.a;
                    textInputLayout2.refreshEndIconDrawableState();
                }
            }
        }
    }
    
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
