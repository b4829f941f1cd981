/*
 * Holder with no logic: an untyped abilityData LiveData starting at null, and two integer ids,
 * roomId and abilityId, set by callers.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

public class DamageRoletManAbilityInfoViewModel extends BaseViewModel {

    public final MutableLiveData<Object> abilityData = new MutableLiveData<>(null);

    public int roomId;
    public int abilityId;

    public DamageRoletManAbilityInfoViewModel() {
    }

}
