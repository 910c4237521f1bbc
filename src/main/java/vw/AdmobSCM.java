/*
 * Serves a mediated banner by parsing the server parameter as JSON, building a loader from it and
 * running the load in a background task. The resulting creative's view, or a numeric failure code,
 * is reported to the listener. Pause, resume and destroy do nothing.
 */
package vw;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;

import adnetwork.AdResult;
import adnetwork.BannerLoader;
import adnetwork.TaskListener;

import h.e.b.c.a.e_2;
import h.e.b.c.a.x.f_2;
import h.e.b.c.a.x.g0.b;

import org.json.JSONObject;

import util.BackgroundTask;

public class AdmobSCM implements CustomEventBanner {
    @Override
    public void requestBannerAd(final Context context, final b listener,
                                String parameter, final e_2 adSize,
                                final f_2 adRequest, final Bundle extra) {
        try {
            // If the parameter is null or is not valid JSON, this throws, and the outer catch
            // reports code 0 before any task starts.
            final BannerLoader loader = BannerLoader.create(context,new JSONObject(parameter));
            new BackgroundTask(){

                @Override
                public Object doInBackground(Object[] params) {
                    // load returns the value that onPostExecute then casts to a creative.
                    return loader.load(context, new BannerLoader.Size(
                            0, 0), new TaskListener(this));
                }

                @Override
                public void onPostExecute(Object result) {
                    AdResult.Creative creative = (AdResult.Creative) result;
                    // Only a non-null creative whose view is also non-null reaches listener.a, and
                    // it returns straight away so that no failure is also reported. Exceptions
                    // thrown by getView or by the listener end in the catch below.
                    try {
                        if (creative != null) {
                            View view = creative.getView();
                            if (view != null) {
                                listener.a(view);
                                return;
                            }
                        }
                        // no fill
                        listener.onAdFailedToLoad(3);
                    } catch (Exception _e) {
                        // internal error
                        listener.onAdFailedToLoad(0);
                    }
                }

            }.execute(new Void[]{null});
        } catch(Exception _e) {
            // internal error
            listener.onAdFailedToLoad(0);
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
