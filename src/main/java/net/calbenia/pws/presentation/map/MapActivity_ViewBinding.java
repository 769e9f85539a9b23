/*
 * Connects MapActivity's view fields and click handlers to views in its layout, and undoes this on
 * unbind. The constructor looks up each view by id and stores it on the activity. Both map-mode
 * radio buttons send clicks to onMapModeChanged, and the toolbar back button sends clicks to
 * onBackClick. The three clickable views are kept here so unbind can detach their listeners after
 * clearing the activity's fields.
 */
package net.calbenia.pws.presentation.map;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.precisionweathersolutions.pws.R;

public class MapActivity_ViewBinding implements Unbinder {
    private MapActivity target;

    /**
     * Held only so unbind can remove their click listeners; the back button has no field on the
     * activity.
     */
    private View radarModeView;
    private View locationModeView;
    private View backButtonView;

    public MapActivity_ViewBinding(MapActivity target, View source) {
        this.target = target;

        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.imvRadar = Utils.findRequiredViewAsType(source, R.id.imv_radar, "field 'imvRadar'", SimpleDraweeView.class);

        // A view that is both a field and a click target is looked up once and then cast, so one
        // lookup serves both bindings; a missing id fails with a message naming the field and the
        // method.
        View radarModeView = Utils.findRequiredView(source, R.id.rb_radar, "field 'rbRadar' and method 'onMapModeChanged'");
        target.rbRadar = Utils.castView(radarModeView, R.id.rb_radar, "field 'rbRadar'", RadioButton.class);
        this.radarModeView = radarModeView;
        // DebouncingOnClickListener suppresses clicks that follow in quick succession, so a double
        // tap runs onMapModeChanged once.
        radarModeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMapModeChanged();
            }
        });

        View locationModeView = Utils.findRequiredView(source, R.id.rb_location, "field 'rbLocation' and method 'onMapModeChanged'");
        target.rbLocation = Utils.castView(locationModeView, R.id.rb_location, "field 'rbLocation'", RadioButton.class);
        this.locationModeView = locationModeView;
        locationModeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMapModeChanged();
            }
        });

        // containerLegend is declared as a plain View, so no type cast is needed.
        target.containerLegend = Utils.findRequiredView(source, R.id.container_legend, "field 'containerLegend'");
        target.rgMapMode = Utils.findRequiredViewAsType(source, R.id.rg_map_mode, "field 'rgMapMode'", RadioGroup.class);

        View backButtonView = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onBackClick'");
        this.backButtonView = backButtonView;
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        MapActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvToolbarTitle = null;
        target.imvRadar = null;
        target.rbRadar = null;
        target.rbLocation = null;
        target.containerLegend = null;
        target.rgMapMode = null;

        // The anonymous click handlers hold the activity, so removing them stops these views from
        // referencing it.
        radarModeView.setOnClickListener(null);
        radarModeView = null;
        locationModeView.setOnClickListener(null);
        locationModeView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
