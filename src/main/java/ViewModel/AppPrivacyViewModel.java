/*
 * Reads privacyPolicy.json from the app assets through fileReader, parses it into AppPrivacyModel
 * entries and publishes them through policies. Nothing loads until loadPolicies is called.
 */
package ViewModel;

import Models.AppRoles.AppPrivacyModel;

import json.JsonConverter;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AppPrivacyViewModel extends BaseViewModel {
    public final MutableLiveData<ArrayList<AppPrivacyModel>> policies = new MutableLiveData<>(null);
    public final AppUtils fileReader;

    public AppPrivacyViewModel(AppUtils fileReader) {
        this.fileReader = fileReader;
    }

    public final void loadPolicies() {
        String json = fileReader.readAssetText("privacyPolicy.json");

        JsonConverter c = new JsonConverter();
        // The anonymous TypeToken keeps the generic List element type for parsing. The result is
        // cast to ArrayList, so the converter must return that class.
        ArrayList<AppPrivacyModel> items = (ArrayList<AppPrivacyModel>) c.fromJson(json, new TypeToken<List<AppPrivacyModel>>() {
        }.getType());
        policies.setValue(items);
    }
}
