package ViewModel;

import androidx.lifecycle.F_2;

import app.viewmodel2.BaseViewModel;
import utils.NarratorVoicePlayer;

/**
 * Holds the inquiry result for display; resultData starts as null until set.
 */
public class DamageBloodInquiryResultViewModel extends BaseViewModel {

    public final F_2<Object> resultData = new F_2<>(null);

    public final NarratorVoicePlayer inquiry;

    public DamageBloodInquiryResultViewModel(NarratorVoicePlayer inquiry) {
        this.inquiry = inquiry;
    }

}
