/*
 * Binds a letter-sending screen. A send button and a second avatar carry click handlers whose
 * onPosition either sends the fragment's letter input as a message built from MessageType or just
 * dismisses the fragment. Bit 0x2, set by j(), is the only bit c() acts on. Bit 0x1 from s()
 * records a new view model that c() never reads, because the handlers look the view model up only
 * when clicked.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.ColorableEdiText.ColorSpannableEditText;
import Custom.CustomRoundedButton;

import ViewModel.ZodiacLetterBoxViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.viewmodel2.BaseViewModel;


import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;


import game.model.MessageType;

import app.ui.ZodiacLetterBoxFragment;

import utils.AppUtils;

public final class ZodiacLetterBoxBinding2
    extends ZodiacLetterBoxBinding
    implements PositionCallback {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final CustomRoundedButton mSendButton;

    public final CircleImageView mAvatarFirst;

    public final CircleImageView mAvatarSecond;

    public final ClickHandler mCallback1;

    public final ClickHandler mCallback2;

    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs three keys with slots 4, 5 and 6. Slots 6 and 5 go to the superclass as the letter
        // input and its text input layout.
        sViewsWithIds.put(2131362112, 4);
        sViewsWithIds.put(2131363631, 5);
        sViewsWithIds.put(2131362438, 6);
    }

    public ZodiacLetterBoxBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.l(view, 7, null, sViewsWithIds));
    }

    private ZodiacLetterBoxBinding2(View view, Object[] bindings) {
        super(null, view, (ColorSpannableEditText) bindings[6], (TextInputLayout) bindings[5]);
        final LinearLayout line1 = (LinearLayout) bindings[4];

        final RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        this.mSendButton = (CustomRoundedButton) bindings[1];
        this.mSendButton.setTag(null);
        this.mAvatarFirst = (CircleImageView) bindings[2];
        this.mAvatarFirst.setTag(null);
        this.mAvatarSecond = (CircleImageView) bindings[3];
        this.mAvatarSecond.setTag(null);
        this.r(view);
        // c() puts handler 1 on mSendButton and handler 2 on mAvatarSecond, matching the two cases
        // of onPosition.
        this.mCallback1 = new ClickHandler(1, this, 9);
        this.mCallback2 = new ClickHandler(2, this, 9);
        this.j();
    }

    @Override
    public final void onPosition(int sourceId) {
        switch (sourceId) {
        case 1: {
            // localize variables for thread safety
            ZodiacLetterBoxViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model neither case does anything. owner must be a
            // ZodiacLetterBoxFragment, or the cast throws ClassCastException.
            if (viewModelJavaLangObjectNull) {
                ZodiacLetterBoxFragment zodiacLetterBoxFragmentVale = (ZodiacLetterBoxFragment) viewModel.owner;

                // 点击确定发送信件
                boolean binding3BlankGet = ((ZodiacLetterBoxBinding) zodiacLetterBoxFragmentVale.binding).letterEditText.isBlank();
                // A blank input becomes an empty string; otherwise the text is taken as markup
                // from toMarkup().
                String binding3BlankGetTernaryResultLetterString = "";
                if (binding3BlankGet) {
                    binding3BlankGetTernaryResultLetterString = "";
                } else {
                    binding3BlankGetTernaryResultLetterString = ((ZodiacLetterBoxBinding) zodiacLetterBoxFragmentVale.binding).letterEditText.toMarkup();
                }
                String letterString = binding3BlankGetTernaryResultLetterString;
                // An empty result, whether from blank input or from markup that comes out empty,
                // shows a message and does not dismiss.
                if (letterString.equals("")) {
                    AppUtils.showMediumMessage("\u067e\u06cc\u0627\u0645 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f");
                } else {
                    // A letterIndex of 0 skips sending but still dismisses. Any other index is
                    // sent as the first format argument, with the letter markup second.
                    if (viewModel.letterIndex != 0) {
                        String formatVale = MessageType.MSG_ZODIAC_SENT_NEW_LETTER_IN_GAME.getMessage();
                        Object[] messageArgs = new Object[] {viewModel.letterIndex, letterString};
                        viewModel.sender.send(formatVale, messageArgs);
                        // The confirmation shows only after send returns without throwing.
                        AppUtils.showShortMessage("پیام ارسال شد !");
                    }
                    ((ZodiacLetterBoxFragment) viewModel.owner).dismiss();
                }
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            ZodiacLetterBoxViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Case 2, on mAvatarSecond, only dismisses.
            if (viewModelJavaLangObjectNull) {
                ((ZodiacLetterBoxFragment) viewModel.owner).dismiss();
            }
            break;
        }
        }
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Runs only for 0x2, which only j() sets, so a view model change (0x1) leaves every view
        // as it is.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mSendButton.setOnClickListener(this.mCallback1);
            AppUtils.loadResourceInto(2131231317, this.mAvatarFirst);
            this.mAvatarSecond.setOnClickListener(this.mCallback2);
            AppUtils.loadResourceInto(2131230984, this.mAvatarSecond);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Assigns 0x2, which drops a pending 0x1 that c() would ignore anyway.
            mDirtyFlags = 0x2L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // c() never calls t, so there is no local field to report on, and this always returns
        // false.
        return false;
    }

    @Override
    public final boolean s(BaseViewModel variable) {
        // The cast throws ClassCastException for another view model type. The stored model is what
        // onPosition reads on the next click.
        this.viewModel = (ZodiacLetterBoxViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        b(2);
        this.o();
        return true;
    }
}
