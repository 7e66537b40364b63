/*
 * Binds the activity's address panel, driver and car view, and locate button to their fields, and
 * sends clicks on the locate button and on the two address texts to the activity's onClick. The
 * three fields are required, and a missing view or a wrong type throws during binding. The address
 * texts use findViewById and are skipped when absent. unbind clears every field and listener, and
 * calling it a second time throws IllegalStateException.
 */
package com.pellatia.wsjc.taxi.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.HomeSelectAddressView;
import com.pellatia.wsjc.taxi.R;
import com.pellatia.wsjc.travel.view.DriverAndCarInfoView;

public class TaxiSweepCodeActivity_ViewBinding implements Unbinder {
   private TaxiSweepCodeActivity target;
   private View imageButtonView;
   private View startLocationView;
   private View endLocationView;

   public TaxiSweepCodeActivity_ViewBinding(TaxiSweepCodeActivity target) {
      // Binds against the window's decor view, so the content view must already be set.
      this(target, target.getWindow().getDecorView());
   }

   public TaxiSweepCodeActivity_ViewBinding(final TaxiSweepCodeActivity target, View source) {
      this.target = target;
      target.viewHomeSelectAddress = Utils.findRequiredViewAsType(source, R.id.taxi_SweepCode_viewHomeSelectAddress, "field 'viewHomeSelectAddress'", HomeSelectAddressView.class);
      target.fastSweepCodeCarView = Utils.findRequiredViewAsType(source, R.id.taxi_SweepCode_SweepCodeCarView, "field 'fastSweepCodeCarView'", DriverAndCarInfoView.class);
      View view=Utils.findRequiredView(source, R.id.adapter_security_center_imgBtn_location, "field 'mImageButton'");
      target.mImageButton= Utils.castView(view, R.id.adapter_security_center_imgBtn_location, "field 'mImageButton'", ImageButton.class);
      imageButtonView=view;
      // Debouncing suppresses rapid repeat clicks before they reach onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });

      view = source.findViewById(R.id.adapter_service_txt_start_location);
      if (view != null) {
         startLocationView = view;
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
               target.onClick(clicked);
            }
         });
      }
      view = source.findViewById(R.id.adapter_service_txt_end_location);
      if (view != null) {
         endLocationView = view;
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
               target.onClick(clicked);
            }
         });
      }
   }

   @Override
   public void unbind() {
      TaxiSweepCodeActivity target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Cleared first, so a second unbind call sees null and throws.
         this.target = null;
         target.viewHomeSelectAddress = null;
         target.fastSweepCodeCarView = null;
         target.mImageButton=null;
         // The locate button is always found in the constructor, so unlike the address texts it
         // needs no null check.
         this.imageButtonView.setOnClickListener(null);
         this.imageButtonView = null;
         if (this.startLocationView != null) {
            this.startLocationView.setOnClickListener(null);
            this.startLocationView = null;
         }
         if (this.endLocationView != null) {
            this.endLocationView.setOnClickListener(null);
            this.endLocationView = null;
         }
      }
   }
}
