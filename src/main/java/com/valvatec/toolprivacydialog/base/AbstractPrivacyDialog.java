/*
 * Gives every privacy style one flow. onCreateView inflates the subclass binding, and
 * onViewCreated calls initView, which fills the content text and wires the buttons to the
 * callback. onStart then sizes and places the window. The callback must be set through
 * setPrivacyDialogCallback before a button or link is tapped, since each click calls it.
 * Subclasses supply the views and the spanned text, and build the agreement links with the two
 * span factories.
 */
package com.valvatec.toolprivacydialog.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.valvatec.toolprivacydialog.PrivacyDialogHelper;

/**
 * The consent dialog that each style fills: its layout, its side inset and gravity, its buttons and
 * the consent text with the two agreement links. It can only be left through its buttons.
 */
public abstract class AbstractPrivacyDialog<VB extends ViewBinding> extends DialogFragment {
  /**
   * Assigned in onCreateView; null until then.
   */
  protected VB binding;
  /**
   * Held only in memory, so a recreated dialog needs it set again.
   */
  private PrivacyDialogHelper.Callback callback;

  @NonNull
  protected abstract VB getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

  /** The dialog's inset from each side of the screen, in pixels. */
  protected abstract int getPadding();

  protected abstract View getConfirmButton();

  protected abstract View getCancelButton();

  protected abstract TextView getContentTextView();

  /**
   * initView sets this text on getContentTextView; spans from the two factories below make the
   * agreement phrases tappable.
   */
  protected abstract SpannableStringBuilder getContentSpanStringBuilder();

  /**
   * Subclasses override this to place the dialog somewhere other than the centre.
   */
  protected int getGravity() {
    return Gravity.CENTER;
  }

  public void setPrivacyDialogCallback(PrivacyDialogHelper.Callback callback) {
    this.callback = callback;
  }

  /** The app name that PrivacyDialogHelper.showDialog puts into the arguments. */
  protected String getAppName() {
    Bundle args = getArguments();
    // Empty when there are no arguments or no name under that key.
    return args == null ? "" : args.getString(PrivacyDialogHelper.EXTRAS_KEY_APP_NAME, "");
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On a DialogFragment this also applies to its dialog, blocking back presses and outside taps.
    setCancelable(false);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = getBinding(inflater, container);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Configured after super.onStart has shown the dialog, so these settings replace the window
    // defaults.
    Window window = requireDialog().getWindow();
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // Side padding on the decor view, with a MATCH_PARENT width, leaves getPadding() pixels free
    // on each side; for example, 40 gives a dialog 80 px narrower than the screen.
    window.getDecorView().setPadding(getPadding(), 0, getPadding(), 0);
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    window.setGravity(getGravity());
  }

  protected void initView(@Nullable Bundle savedInstanceState) {
    TextView content = getContentTextView();
    content.setText(getContentSpanStringBuilder());
    // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
    content.setMovementMethod(LinkMovementMethod.getInstance());
    getConfirmButton().setOnClickListener(v -> {
      // The callback runs first, while the dialog is still attached, and the dialog is dismissed
      // afterwards.
      callback.onPrivacyAgree();
      dismiss();
    });
    getCancelButton().setOnClickListener(v -> {
      callback.onPrivacyDisagree();
      dismiss();
    });
  }

  /**
   * LinkSpan.updateDrawState applies the color; a click is passed on to the callback.
   */
  protected ClickableSpan getUserAgreementClickSpan(int color) {
    return new LinkSpan(color) {
      @Override
      public void onClick(@NonNull View widget) {
        callback.handleShowUserAgreementDetail();
      }
    };
  }

  protected ClickableSpan getPrivacyClickSpan(int color) {
    return new LinkSpan(color) {
      @Override
      public void onClick(@NonNull View widget) {
        callback.handleShowPrivacyDetail();
      }
    };
  }

  private abstract static class LinkSpan extends ClickableSpan {
    private final int color;

    LinkSpan(int color) {
      this.color = color;
    }

    /**
     * Skipping super drops ClickableSpan's default link color and underline, so links show in the
     * given color and are not underlined.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
      ds.setColor(color);
    }
  }
}
