/*
 * Binds the fragment_artist_details_webview layout, a FrameLayout root with one ExtendedWebView,
 * to a holder. The inflate methods create the view tree and end in bind, which looks up the web
 * view by id and throws a NullPointerException with the id's resource name if it is absent.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.zalrolio.android.utils.ExtendedWebView;

public final class FragmentArtistDetailsWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedWebView artistDetailsWebview;

  private FragmentArtistDetailsWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedWebView artistDetailsWebview) {
    this.rootView = rootView;
    this.artistDetailsWebview = artistDetailsWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistDetailsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistDetailsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach step below is under this method's control; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_artist_details_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistDetailsWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.artist_details_webview;
      // The result is cast to ExtendedWebView, so a view with this id of a different class throws
      // ClassCastException instead of reaching the null check.
      ExtendedWebView artistDetailsWebview = ViewBindings.findChildViewById(rootView, id);
      if (artistDetailsWebview == null) {
        break missingId;
      }

      return new FragmentArtistDetailsWebviewBinding((FrameLayout) rootView, artistDetailsWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
