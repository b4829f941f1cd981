/*
 * View model with one untyped LiveData, resultData, that starts null, and a NarratorVoicePlayer
 * from the constructor; it has no behaviour of its own.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;
import utils.NarratorVoicePlayer;

public class DamageBloodInquiryResultViewModel extends BaseViewModel {

    public final MutableLiveData<Object> resultData = new MutableLiveData<>(null);

    public final NarratorVoicePlayer inquiry;

    public DamageBloodInquiryResultViewModel(NarratorVoicePlayer inquiry) {
        this.inquiry = inquiry;
    }

}
