package app.room.events;

import Models.SocketDataModel;

import com.google.protobuf.w2_2;

import state.ViewModelHolder;

import utils.AppUtils;

/**
 * Routes each socket push for one ViewModelHolder. The variant, fixed per instance, picks which
 * helper and numeric tag handle the payload.
 */
public final class SocketEventRouter implements LivePlayingGamesBindingBase {
    public final ViewModelHolder target;
    public final int variant;

    public SocketEventRouter(ViewModelHolder viewModelHolder, int i) {
        this.variant = i;
        this.target = viewModelHolder;
    }

    @Override
    public final void onSocketData(SocketDataModel socketDataModel) {
        // Variants 0 through 28 are listed, and any other value falls to the default (t, 8). Tags
        // repeat across helpers: 20 is used with w, q and t, and 28 with t, q and v. A case is
        // therefore identified by helper plus tag, not by tag alone.
        switch (this.variant) {
            case 0:
                ViewModelHolder viewModelHolder = this.target;
                // appUtils is cast to AppUtils on every call. A holder whose appUtils is another
                // type fails here with ClassCastException.
                w2_2.w(viewModelHolder, socketDataModel, 20, (AppUtils) viewModelHolder.appUtils);
                break;
            case 1:
                ViewModelHolder viewModelHolder2 = this.target;
                w2_2.q(viewModelHolder2, socketDataModel, 20, (AppUtils) viewModelHolder2.appUtils);
                break;
            case 2:
                // Cases 2 and 24 bypass the helpers and post a task to the UI thread themselves.
                // Case 2 passes the payload on with tag 4, while case 24 does not pass the payload
                // at all.
                AppUtils appUtils = (AppUtils) this.target.appUtils;
                ServerPushTask2 serverPushTask2 = new ServerPushTask2(this.target, socketDataModel, 4);
                // runOnUiThread is static, so this getClass() is what throws NullPointerException
                // when appUtils is null.
                appUtils.getClass();
                AppUtils.runOnUiThread(serverPushTask2);
                break;
            case 3:
                ViewModelHolder viewModelHolder3 = this.target;
                w2_2.t(viewModelHolder3, socketDataModel, 24, (AppUtils) viewModelHolder3.appUtils);
                break;
            case 4:
                ViewModelHolder viewModelHolder4 = this.target;
                w2_2.q(viewModelHolder4, socketDataModel, 5, (AppUtils) viewModelHolder4.appUtils);
                break;
            case 5:
                ViewModelHolder viewModelHolder5 = this.target;
                w2_2.q(viewModelHolder5, socketDataModel, 6, (AppUtils) viewModelHolder5.appUtils);
                break;
            case 6:
                ViewModelHolder viewModelHolder6 = this.target;
                w2_2.v(viewModelHolder6, socketDataModel, 24, (AppUtils) viewModelHolder6.appUtils);
                break;
            case 7:
                ViewModelHolder viewModelHolder7 = this.target;
                w2_2.t(viewModelHolder7, socketDataModel, 17, (AppUtils) viewModelHolder7.appUtils);
                break;
            case 8:
                ViewModelHolder viewModelHolder8 = this.target;
                w2_2.q(viewModelHolder8, socketDataModel, 15, (AppUtils) viewModelHolder8.appUtils);
                break;
            case 9:
                ViewModelHolder viewModelHolder9 = this.target;
                w2_2.t(viewModelHolder9, socketDataModel, 28, (AppUtils) viewModelHolder9.appUtils);
                break;
            case 10:
                ViewModelHolder viewModelHolder10 = this.target;
                w2_2.w(viewModelHolder10, socketDataModel, 22, (AppUtils) viewModelHolder10.appUtils);
                break;
            case 11:
                ViewModelHolder viewModelHolder11 = this.target;
                w2_2.w(viewModelHolder11, socketDataModel, 7, (AppUtils) viewModelHolder11.appUtils);
                break;
            case 12:
                ViewModelHolder viewModelHolder12 = this.target;
                w2_2.w(viewModelHolder12, socketDataModel, 4, (AppUtils) viewModelHolder12.appUtils);
                break;
            case 13:
                ViewModelHolder viewModelHolder13 = this.target;
                w2_2.v(viewModelHolder13, socketDataModel, 25, (AppUtils) viewModelHolder13.appUtils);
                break;
            case 14:
                ViewModelHolder viewModelHolder14 = this.target;
                w2_2.t(viewModelHolder14, socketDataModel, 3, (AppUtils) viewModelHolder14.appUtils);
                break;
            case 15:
                ViewModelHolder viewModelHolder15 = this.target;
                w2_2.q(viewModelHolder15, socketDataModel, 28, (AppUtils) viewModelHolder15.appUtils);
                break;
            case 16:
                ViewModelHolder viewModelHolder16 = this.target;
                w2_2.t(viewModelHolder16, socketDataModel, 20, (AppUtils) viewModelHolder16.appUtils);
                break;
            case 17:
                ViewModelHolder viewModelHolder17 = this.target;
                w2_2.q(viewModelHolder17, socketDataModel, 10, (AppUtils) viewModelHolder17.appUtils);
                break;
            case 18:
                ViewModelHolder viewModelHolder18 = this.target;
                w2_2.v(viewModelHolder18, socketDataModel, 21, (AppUtils) viewModelHolder18.appUtils);
                break;
            case 19:
                ViewModelHolder viewModelHolder19 = this.target;
                w2_2.v(viewModelHolder19, socketDataModel, 7, (AppUtils) viewModelHolder19.appUtils);
                break;
            case 20:
                ViewModelHolder viewModelHolder20 = this.target;
                w2_2.w(viewModelHolder20, socketDataModel, 13, (AppUtils) viewModelHolder20.appUtils);
                break;
            case 21:
                ViewModelHolder viewModelHolder21 = this.target;
                w2_2.t(viewModelHolder21, socketDataModel, 15, (AppUtils) viewModelHolder21.appUtils);
                break;
            case 22:
                ViewModelHolder viewModelHolder22 = this.target;
                w2_2.t(viewModelHolder22, socketDataModel, 21, (AppUtils) viewModelHolder22.appUtils);
                break;
            case 23:
                ViewModelHolder viewModelHolder23 = this.target;
                w2_2.v(viewModelHolder23, socketDataModel, 1, (AppUtils) viewModelHolder23.appUtils);
                break;
            case 24:
                AppUtils appUtils2 = (AppUtils) this.target.appUtils;
                ServerPushTask serverPushTask = new ServerPushTask(this.target, 1);
                appUtils2.getClass();
                AppUtils.runOnUiThread(serverPushTask);
                break;
            case 25:
                ViewModelHolder viewModelHolder24 = this.target;
                w2_2.v(viewModelHolder24, socketDataModel, 28, (AppUtils) viewModelHolder24.appUtils);
                break;
            case 26:
                ViewModelHolder viewModelHolder25 = this.target;
                w2_2.w(viewModelHolder25, socketDataModel, 16, (AppUtils) viewModelHolder25.appUtils);
                break;
            case 27:
                ViewModelHolder viewModelHolder26 = this.target;
                w2_2.q(viewModelHolder26, socketDataModel, 7, (AppUtils) viewModelHolder26.appUtils);
                break;
            case 28:
                ViewModelHolder viewModelHolder27 = this.target;
                w2_2.v(viewModelHolder27, socketDataModel, 4, (AppUtils) viewModelHolder27.appUtils);
                break;
            default:
                ViewModelHolder viewModelHolder28 = this.target;
                w2_2.t(viewModelHolder28, socketDataModel, 8, (AppUtils) viewModelHolder28.appUtils);
                break;
        }
    }
}
