/*
 * Each response test encrypts a JSON text with the app's native encryptor through wrap, hands the
 * cipher text to a response or socket model, and checks what the getter parses out of it. The
 * login test goes the other way: it decrypts a request body and inspects the JSON inside. Both
 * directions use the context held by App.instance.settings.
 */
package Models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import Models.Avatars.AvatarResModel;

import Repository.Remote.User.UserLoginReqModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Answers and socket payloads are decrypted and parsed by their getters; request bodies leave the
 * *ReqModels encrypted, without their null fields.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseBodyModelTest {
    /**
     * Produces cipher text in the form the models' getters take, using the same settings context
     * that the getters below receive.
     */
    private static String wrap(String json) {
        AppUtils settings = App.instance.settings;
        return App.encryptNative(settings.context, json);
    }

    @Test
    public void listGetterParsesTheDecryptedArrayAndAMalformedPayloadGivesNull() {
        ArrayList<AvatarResModel> avatars = new ResponseBodyModel(wrap("[{\"id\":7,\"name\":\"owl\",\"isBought\":true}]"))
                .getAllAvatarsInfo(App.instance.settings);
        assertEquals(7, avatars.get(0).getAvatarID());
        assertEquals("owl", avatars.get(0).getName());
        // A truncated object cannot be parsed as an avatar list, and the getter returns null for
        // it rather than an empty list.
        assertNull(new ResponseBodyModel(wrap("{\"id\":")).getAllAvatarsInfo(App.instance.settings));
    }

    @Test
    public void socketGettersTellAFailedReadFromZero() {
        // geUserRoleInfo returns an Integer: 0 for the text 0 and null for a non-number, so a
        // caller can tell the two cases apart. getIntegerValue gives 0 for the non-number too.
        assertEquals(Integer.valueOf(0), new SocketDataModel(wrap("0")).geUserRoleInfo(App.instance.settings));
        assertNull(new SocketDataModel(wrap("x")).geUserRoleInfo(App.instance.settings));
        assertEquals(0, (int) new SocketDataModel(wrap("x")).getIntegerValue(App.instance.settings));
    }

    @Test
    public void loginBodyIsEncryptedJsonWithoutNullFields() {
        // The body is cipher text. Decrypting it gives JSON with userName and password but no
        // phone key, since the constructor was given a null first argument.
        String body = new UserLoginReqModel(null, "sara", "pw", "dev").getJsonData();
        JsonObject json = JsonParser.parseString(App.decryptNative(App.instance.settings.context, body)).getAsJsonObject();
        assertEquals("sara", json.get("userName").getAsString());
        assertEquals("pw", json.get("password").getAsString());
        assertFalse(json.has("phone"));
    }
}
