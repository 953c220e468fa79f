/*
 * Binds the fragment_comprar layout, rooted in a FrameLayout, to a button, a Lottie animation
 * view, an image view and five text views. The three-argument inflate creates the tree and hands
 * it to bind, which looks up the eight children in declaration order. If one is missing, bind
 * stops and throws with that view's resource name; otherwise it builds the binding through the
 * private constructor. The fields are final and set only there, so a returned instance holds
 * non-null references for its lifetime.
 */
package midetia.calculadorajuroscompostos.databinding;

import midetia.calculadorajuroscompostos.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentComprarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnComprar;

  /**
   * bind assigns the view found under iv_topo_comprar to this type, so if that layout element is
   * of another class the assignment throws a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivTopoComprar;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvAguardePremiumDia;

  @NonNull
  public final TextView tvDescCompra;

  @NonNull
  public final TextView tvEPremiumDia;

  @NonNull
  public final TextView tvPremiumDiaTime;

  @NonNull
  public final TextView tvVerVideo;

  private FragmentComprarBinding(@NonNull FrameLayout rootView, @NonNull Button btnComprar,
      @NonNull LottieAnimationView ivTopoComprar, @NonNull ImageView ivVideo,
      @NonNull TextView tvAguardePremiumDia, @NonNull TextView tvDescCompra,
      @NonNull TextView tvEPremiumDia, @NonNull TextView tvPremiumDiaTime,
      @NonNull TextView tvVerVideo) {
    this.rootView = rootView;
    this.btnComprar = btnComprar;
    this.ivTopoComprar = ivTopoComprar;
    this.ivVideo = ivVideo;
    this.tvAguardePremiumDia = tvAguardePremiumDia;
    this.tvDescCompra = tvDescCompra;
    this.tvEPremiumDia = tvEPremiumDia;
    this.tvPremiumDiaTime = tvPremiumDiaTime;
    this.tvVerVideo = tvVerVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComprarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is used and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does that below only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_comprar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComprarBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one exit path. If tv_premium_dia_time is missing, the first six succeed,
    // id still equals R.id.tv_premium_dia_time at the break, and the exception message names that
    // id.
    missingId: {
      id = R.id.btn_comprar;
      Button btnComprar = ViewBindings.findChildViewById(rootView, id);
      if (btnComprar == null) {
        break missingId;
      }

      id = R.id.iv_topo_comprar;
      LottieAnimationView ivTopoComprar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopoComprar == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_aguarde_premium_dia;
      TextView tvAguardePremiumDia = ViewBindings.findChildViewById(rootView, id);
      if (tvAguardePremiumDia == null) {
        break missingId;
      }

      id = R.id.tv_desc_compra;
      TextView tvDescCompra = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCompra == null) {
        break missingId;
      }

      id = R.id.tv_e_premium_dia;
      TextView tvEPremiumDia = ViewBindings.findChildViewById(rootView, id);
      if (tvEPremiumDia == null) {
        break missingId;
      }

      id = R.id.tv_premium_dia_time;
      TextView tvPremiumDiaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDiaTime == null) {
        break missingId;
      }

      id = R.id.tv_ver_video;
      TextView tvVerVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerVideo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot's type. A root view of another class
      // throws a ClassCastException here even when all children were found.
      return new FragmentComprarBinding((FrameLayout) rootView, btnComprar, ivTopoComprar, ivVideo,
          tvAguardePremiumDia, tvDescCompra, tvEPremiumDia, tvPremiumDiaTime, tvVerVideo);
    }
    // Builds the exception text from the resource name of whichever id the failed lookup left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
