/*
 * Binds the fragment_appointment_massagist layout, whose ConstraintLayout root holds one required
 * RecyclerView, rv_massagist. inflate creates the layout and hands it to bind. bind returns an
 * instance only if that list is found below the root; otherwise it throws NullPointerException
 * naming the ID.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.client.R;

public final class FragmentAppointmentMassagistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMassagist;

  private FragmentAppointmentMassagistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMassagist) {
    this.rootView = rootView;
    this.rvMassagist = rvMassagist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_appointment_massagist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentMassagistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.rv_massagist;
      RecyclerView rvMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvMassagist == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a root of another class passes the lookup but
      // fails this cast with ClassCastException.
      return new FragmentAppointmentMassagistBinding((ConstraintLayout) rootView, rvMassagist);
    }
    // Only one lookup exists, so id here is always R.id.rv_massagist, and the message ends with
    // the entry name rv_massagist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
