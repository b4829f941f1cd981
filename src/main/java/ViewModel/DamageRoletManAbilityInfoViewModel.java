package ViewModel;

import androidx.lifecycle.F_2;

import app.viewmodel2.BaseViewModel;

/**
 * Plain holder of ability data, level and id; nothing is loaded here.
 */
public class DamageRoletManAbilityInfoViewModel extends BaseViewModel {

    public final F_2<Object> abilityData = new F_2<>(null);

    public int abilityLevel;
    public int abilityId;

    public DamageRoletManAbilityInfoViewModel() {
    }

}
