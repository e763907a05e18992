package app.aeps.ui;

import android.app.Dialog;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the fingerprint calls (device registration, balance inquiry, cash
 * withdrawal): the first item of a 200 reply goes to the screen; an empty reply, another HTTP code
 * or no connection shows the usual snackbar. The dialog is closed on every outcome.
 */
public class AepsReplyCallback<T> implements Callback<ArrayList<T>> {
    public final RelativeLayout rootLayout;
    public final Dialog dialog;
    public final Consumer<T> screen;

    public AepsReplyCallback(RelativeLayout rootLayout, Dialog dialog, Consumer<T> screen) {
        this.rootLayout = rootLayout;
        this.dialog = dialog;
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<ArrayList<T>> call, Response<ArrayList<T>> response) {
        dialog.dismiss();
        if (response.code() != 200) {
            new AppUtils().showSnackbar(rootLayout, "Server Error.Please try again later", AppColors.snackbarColor);
        } else if (response.body() == null || response.body().isEmpty() || response.body().get(0) == null) {
            new AppUtils().showSnackbar(rootLayout, "Something went wrong.Please try again later.", AppColors.snackbarColor);
        } else {
            screen.accept(response.body().get(0));
        }
    }

    @Override
    public void onFailure(Call<ArrayList<T>> call, Throwable t) {
        dialog.dismiss();
        new AppUtils().showSnackbar(rootLayout, "Connection Problem.Please try again later.", AppColors.snackbarColor);
    }
}
