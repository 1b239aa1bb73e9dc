/*
 * Gives typed access to the views of the massagist detail layout, whose root is a
 * MultipleStatusLayout. The inflate overloads load the layout and pass the root to bind. Bind
 * looks up fifteen children by id in a fixed order, takes the status layout from the root itself,
 * and passes all of them to the private constructor. A missing child stops the lookup chain and
 * raises a NullPointerException naming the first absent id. Callers read the public final fields
 * or getRoot after binding.
 */
package com.privevik.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.privevik.client.R;
import com.privevik.client.widget.MultipleStatusLayout;

/**
 * Every public field is assigned exactly once from bind's results, so each one is non-null for the
 * object's lifetime.
 */
@SuppressWarnings("all")
public final class ActivityMassagistDetailBinding implements ViewBinding {
  /**
   * This is the same object as multipleStatusLayout, because bind sets both from the same root
   * view.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final Banner bannerPhoto;

  @NonNull
  public final ConstraintLayout clMassagistInfoView;

  @NonNull
  public final ConstraintLayout clMassagistPhotoView;

  @NonNull
  public final LinearLayoutCompat llDaytimeFareView;

  @NonNull
  public final LinearLayoutCompat llQualityCertificationView;

  @NonNull
  public final LinearLayoutCompat llSloganView;

  @NonNull
  public final LinearLayoutCompat llUnfollowedView;

  @NonNull
  public final LinearLayoutCompat llWorkExperienceView;

  /**
   * The status layout is taken from the root by a cast, not looked up by id. Changing it therefore
   * changes the whole screen returned by getRoot.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvServiceProject;

  @NonNull
  public final AppCompatTextView tvDaytimeFare;

  @NonNull
  public final AppCompatTextView tvFollowed;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvMassagistDistance;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvWorkExperience;

  private ActivityMassagistDetailBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull Banner bannerPhoto, @NonNull ConstraintLayout clMassagistInfoView,
      @NonNull ConstraintLayout clMassagistPhotoView,
      @NonNull LinearLayoutCompat llDaytimeFareView,
      @NonNull LinearLayoutCompat llQualityCertificationView,
      @NonNull LinearLayoutCompat llSloganView, @NonNull LinearLayoutCompat llUnfollowedView,
      @NonNull LinearLayoutCompat llWorkExperienceView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvServiceProject,
      @NonNull AppCompatTextView tvDaytimeFare, @NonNull AppCompatTextView tvFollowed,
      @NonNull AppCompatTextView tvIntro, @NonNull AppCompatTextView tvMassagistDistance,
      @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvWorkExperience) {
    this.rootView = rootView;
    this.bannerPhoto = bannerPhoto;
    this.clMassagistInfoView = clMassagistInfoView;
    this.clMassagistPhotoView = clMassagistPhotoView;
    this.llDaytimeFareView = llDaytimeFareView;
    this.llQualityCertificationView = llQualityCertificationView;
    this.llSloganView = llSloganView;
    this.llUnfollowedView = llUnfollowedView;
    this.llWorkExperienceView = llWorkExperienceView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvServiceProject = rvServiceProject;
    this.tvDaytimeFare = tvDaytimeFare;
    this.tvFollowed = tvFollowed;
    this.tvIntro = tvIntro;
    this.tvMassagistDistance = tvMassagistDistance;
    this.tvMassagistName = tvMassagistName;
    this.tvWorkExperience = tvWorkExperience;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassagistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is neither attached nor given parent layout params, so the caller must
    // install getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the layout params. Attachment happens in the addView
    // below, so attachToParent true requires a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_massagist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order decides which id is reported when several views are missing. If both
    // ll_slogan_view and tv_intro are absent, the break happens at ll_slogan_view, and only that
    // name reaches the exception.
    missingId: {
      id = R.id.banner_photo;
      Banner bannerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bannerPhoto == null) {
        break missingId;
      }

      id = R.id.cl_massagist_info_view;
      ConstraintLayout clMassagistInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clMassagistInfoView == null) {
        break missingId;
      }

      id = R.id.cl_massagist_photo_view;
      ConstraintLayout clMassagistPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (clMassagistPhotoView == null) {
        break missingId;
      }

      id = R.id.ll_daytime_fare_view;
      LinearLayoutCompat llDaytimeFareView = ViewBindings.findChildViewById(rootView, id);
      if (llDaytimeFareView == null) {
        break missingId;
      }

      id = R.id.ll_quality_certification_view;
      LinearLayoutCompat llQualityCertificationView = ViewBindings.findChildViewById(rootView, id);
      if (llQualityCertificationView == null) {
        break missingId;
      }

      id = R.id.ll_slogan_view;
      LinearLayoutCompat llSloganView = ViewBindings.findChildViewById(rootView, id);
      if (llSloganView == null) {
        break missingId;
      }

      id = R.id.ll_unfollowed_view;
      LinearLayoutCompat llUnfollowedView = ViewBindings.findChildViewById(rootView, id);
      if (llUnfollowedView == null) {
        break missingId;
      }

      id = R.id.ll_work_experience_view;
      LinearLayoutCompat llWorkExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (llWorkExperienceView == null) {
        break missingId;
      }

      // The root is cast here, inside the block and before the remaining lookups. A root that is
      // not a MultipleStatusLayout throws ClassCastException, even if rv_service_project and the
      // text views would have been found.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_service_project;
      RecyclerView rvServiceProject = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceProject == null) {
        break missingId;
      }

      id = R.id.tv_daytime_fare;
      AppCompatTextView tvDaytimeFare = ViewBindings.findChildViewById(rootView, id);
      if (tvDaytimeFare == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      AppCompatTextView tvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AppCompatTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_massagist_distance;
      AppCompatTextView tvMassagistDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDistance == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_work_experience;
      AppCompatTextView tvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both constructor arguments refer to
      // the same view, which keeps getRoot() and multipleStatusLayout identical.
      return new ActivityMassagistDetailBinding((MultipleStatusLayout) rootView, bannerPhoto,
          clMassagistInfoView, clMassagistPhotoView, llDaytimeFareView,
          llQualityCertificationView, llSloganView, llUnfollowedView, llWorkExperienceView,
          multipleStatusLayout, rvServiceProject, tvDaytimeFare, tvFollowed, tvIntro,
          tvMassagistDistance, tvMassagistName, tvWorkExperience);
    }
    // The id left at the break is turned into its full resource name, package:type/entry, for the
    // message. For example, a missing tv_work_experience yields a message ending in
    // id/tv_work_experience.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
