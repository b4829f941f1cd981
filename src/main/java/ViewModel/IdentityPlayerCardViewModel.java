/*
 * Holds only the identity card screen's title, image, styler and voice player, with no logic.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import utils.NarratorVoicePlayer;
import utils.RoleEventHelper;

public class IdentityPlayerCardViewModel extends BaseViewModel {

    public MutableLiveData cardTitle;
    public MutableLiveData cardImage;
    public RoleEventHelper cardStyler;
    public NarratorVoicePlayer utilsHelper;
}
