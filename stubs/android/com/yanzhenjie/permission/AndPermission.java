// Replacement for the AndPermission library, written for this app: asks for runtime permissions through a
// headless support Fragment added to the host activity; permissions already granted go straight to onGranted.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AndPermission {

    private static final String TAG = "com.yanzhenjie.permission.request";

    private AndPermission() {
    }

    public static Options with(Fragment fragment) {
        return new Options(fragment.getActivity());
    }

    public static Options with(Activity activity) {
        return new Options(activity);
    }

    public static final class Options {
        private final Activity mActivity;

        Options(Activity activity) {
            mActivity = activity;
        }

        public Request runtime() {
            return new Request(mActivity);
        }
    }

    public static final class Request {
        private final Activity mActivity;
        private final Set<String> mPermissions = new LinkedHashSet<>();
        private Action<List<String>> mGranted;
        private Action<List<String>> mDenied;

        Request(Activity activity) {
            mActivity = activity;
        }

        public Request permission(String... permissions) {
            mPermissions.addAll(Arrays.asList(permissions));
            return this;
        }

        public Request permission(String[]... groups) {
            for (String[] group : groups) {
                mPermissions.addAll(Arrays.asList(group));
            }
            return this;
        }

        public Request onGranted(Action<List<String>> granted) {
            mGranted = granted;
            return this;
        }

        public Request onDenied(Action<List<String>> denied) {
            mDenied = denied;
            return this;
        }

        public void start() {
            List<String> missing = new ArrayList<>();
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                report(missing);
            } else if (mActivity instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) mActivity).getSupportFragmentManager();
                RequestFragment fragment = new RequestFragment();
                fragment.mRequest = this;
                fragment.mMissing = missing;
                manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
                fragment.requestPermissions(missing.toArray(new String[0]), 1);
            } else {
                // A host that is not a FragmentActivity gets every missing permission reported as
                // denied without a prompt, while the library asks from any context through a
                // transparent activity of its own.
                report(missing);
            }
        }

        void report(List<String> denied) {
            if (denied.isEmpty()) {
                if (mGranted != null) {
                    mGranted.onAction(new ArrayList<>(mPermissions));
                }
            } else if (mDenied != null) {
                mDenied.onAction(denied);
            }
        }
    }

    /** Receives the answer to one request, reports it and removes itself. */
    public static class RequestFragment extends Fragment {
        Request mRequest;
        List<String> mMissing;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // no answer (the request was interrupted) denies everything that was asked for
            List<String> denied = permissions.length == 0 && mMissing != null ? mMissing : new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (mRequest != null) {
                mRequest.report(denied);
            }
        }
    }
}
