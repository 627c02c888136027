/*
 * Declares the views of a testimonial card and the setTestimonial hook that a subclass implements
 * to bind a TestimonialDataDTO.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.model.feeddata.TestimonialDataDTO;

/**
 * Per-row binding for testimonial cards.
 */
public abstract class TestimonialCardBaseBinding extends ViewDataBinding {

  public final ImageView authorImage;
  public final CardView card;
  /**
   * Filled from the cardTwo argument, not imageCardOuter, so the constructor's argument order
   * decides which card this is.
   */
  public final CardView imageCard;
  public final TextView quoteText;


  /**
   * Three CardViews, three ImageViews and four TextViews arrive by position, so a swap between
   * same-typed arguments compiles but wires the wrong view.
   */
  public TestimonialCardBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CardView imageCardOuter,
      ImageView authorImage,
      ImageView imageView,
      ImageView imageView0,
      CardView card,
      CardView cardTwo,
      TextView testimonialAuthor,
      TextView quoteText,
      TextView textView11,
      TextView textView6
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImage = authorImage;
    this.card = card;
    this.imageCard = cardTwo;
    this.quoteText = quoteText;
  }

  public abstract void setTestimonial(TestimonialDataDTO Testimonial);
}
