/*
 * Embeds a map view in a caller-supplied container and shows restaurants on it as clustered
 * markers, loading each restaurant's logo lazily into its marker icon. The constructor attaches
 * the view. initMap waits for the map asynchronously, then configures its gestures and controls,
 * wires a ClusterManager to the custom renderer, places the camera, and pushes any restaurant list
 * stored by setRestaurants. Calls made before the map is ready only store their input in fields
 * (initialLocation, restaurantsLocations, isInteractiveLayerEnabled), which the ready callback
 * applies. Each camera idle and each list reset posts a delayed pass that finds markers near the
 * viewport and fetches missing logos with Picasso into logoCache, which the renderer reads when it
 * builds icons. The host must forward its lifecycle calls to the view through the pass-through
 * methods.
 */
package com.fenrero.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.fenrero.R;
import com.fenrero.config.Config;
import com.fenrero.databinding.MarkerBinding;
import com.fenrero.databinding.MarkerClusterBinding;
import com.fenrero.helper.comparators.Comparators;
import com.fenrero.helper.utils.MapUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.restaurant.RestaurantMapItemsDialog;
import com.fenrero.mvvm.model.RestaurantMapItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MapsHelper {

    /**
     * Wait, in milliseconds, between a camera idle or list reset and the logo pass, so brief stops
     * during panning do not each start downloads straight away.
     */
    private static final long UPDATE_LOGOS_DELAY_MS = 1000;

    /**
     * Every logo request carries this one tag, so cancelUpdateLogos can drop all in-flight
     * downloads with a single cancelTag call.
     */
    private static final String UPDATE_LOGOS_TAG = "map_marker_logo";

    private final MapsHelperListener listener;

    private final MapView mapView;

    /**
     * Null until the map-ready callback creates it; setRestaurants and updateLogos use it only
     * after checking googleMap, which is assigned earlier in the same callback.
     */
    private ClusterManager<RestaurantLocationClusterItem> clusterManager;

    private CustomClusterRenderer clusterRenderer;

    /**
     * Set before the async request, so a second initMap call made while the map is still loading
     * also returns early.
     */
    private boolean isInitialized = false;

    private boolean isLocationEnabled = false;

    /**
     * Read both in the ready callback and in setInteractiveLayerEnabled, so a value set before the
     * map is ready still takes effect.
     */
    private boolean isInteractiveLayerEnabled = false;

    private OnCameraMoveGestureStartedListener onCameraMoveGestureStartedListener = null;

    /**
     * Camera target asked for before the map existed; the ready callback applies it and clears it.
     */
    private MapUtils.LatLngZoom initialLocation = null;

    /**
     * Last list given to setRestaurants, kept so the ready callback can populate the clusters even
     * if the list arrived first.
     */
    private List<RestaurantMapItem> restaurantsLocations = null;

    private GoogleMap googleMap = null;

    /**
     * One shared instance, so removeCallbacks in cancelUpdateLogos removes exactly the pass that
     * scheduleUpdateLogos posted.
     */
    private final Runnable updateLogosRunnable = this::updateLogos;

    /**
     * Keyed by restaurant id. A null value records that the restaurant has no logo or that its
     * download failed, and loadLogos tests containsKey, so those restaurants are not requested
     * again.
     */
    private final Map<String, Bitmap> logoCache = new HashMap<>();

    /**
     * Holds every wrapper whose download is in flight, keyed by that wrapper's random id, so the
     * wrapper stays reachable until its callback runs or the map is reset.
     */
    private final Map<String, LogoUpdateWrapper> pendingLogoUpdates = new HashMap<>();

    private final Picasso picasso;

    /**
     * Logo edge length requested from the image server, in pixels, computed once from 40dp.
     */
    private final int logoSizePx;

    public MapsHelper(
            Context context,
            ViewGroup mapPlaceholder,
            MapsHelperListener listener
    ) {
        this.listener = listener;

        picasso = Picasso.get();

        logoSizePx = ViewUtils.convertDpToPx(context, 40);

        mapView = new MapView(context);
        // Index 0 puts the map behind any other children of the placeholder, so overlays declared
        // in that layout stay on top.
        mapPlaceholder.addView(
                mapView,
                0,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
    }

    @SuppressLint("MissingPermission")
    public void initMap(Context context, boolean isLocationEnabled) {
        if (isInitialized) {
            return;
        }

        isInitialized = true;
        this.isLocationEnabled = isLocationEnabled;

        // Everything below runs later, once the map is ready, so the fields stored by earlier
        // calls are read at that point.
        mapView.getMapAsync((googleMap -> {
            this.googleMap = googleMap;

            googleMap.getUiSettings().setRotateGesturesEnabled(false);
            googleMap.getUiSettings().setTiltGesturesEnabled(false);
            googleMap.setMyLocationEnabled(isLocationEnabled);
            // The my-location button needs both the interactive layer and location enabled;
            // setInteractiveLayerEnabled recomputes the same condition later.
            googleMap.getUiSettings().setMyLocationButtonEnabled(
                    isInteractiveLayerEnabled && isLocationEnabled
            );
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.getUiSettings().setZoomControlsEnabled(
                    isInteractiveLayerEnabled
            );

            googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(context, R.raw.google_maps_style)
            );

            // Bottom padding equal to the bottom sheet's peek height moves the map's centre and
            // its controls above the sheet.
            googleMap.setPadding(
                    0,
                    0,
                    0,
                    mapView
                            .getContext()
                            .getResources()
                            .getDimensionPixelSize(
                                    R.dimen.restaurants_bottom_sheet_peek_height
                            )
            );

            clusterManager = new ClusterManager<>(
                    context,
                    googleMap
            );

            // The view-based algorithm clusters only the items that fall within a screen-sized
            // area around the camera, not the whole list.
            clusterManager.setAlgorithm(
                    new NonHierarchicalViewBasedAlgorithm(
                            ViewUtils.getScreenWidth(context),
                            ViewUtils.getScreenHeight(context)
                    )
            );

            clusterRenderer =
                    new CustomClusterRenderer(
                            context,
                            googleMap,
                            clusterManager
                    );
            clusterManager.setRenderer(clusterRenderer);

            // Returning true consumes the tap, so the map's default marker behaviour does not run
            // on top of the restaurant callback.
            clusterManager.setOnClusterItemClickListener(item -> {
                listener.onRestaurantClick(
                        item.getRestaurant()
                );

                return true;
            });

            // A tap on a cluster first zooms one level toward it. zoomIn returns false only at
            // maximum zoom here, where zooming can no longer split the items, so a dialog listing
            // the cluster's restaurants is shown instead.
            clusterManager.setOnClusterClickListener(cluster -> {
                if (!zoomIn(
                        cluster.getPosition().latitude,
                        cluster.getPosition().longitude
                )) {
                    new RestaurantMapItemsDialog(
                            context,
                            listener::onRestaurantClick
                    ).show(
                            Utils.map(
                                    cluster.getItems(),
                                    (item, index) ->
                                            item.getRestaurant()
                            )
                    );
                }

                return true;
            });

            // A target stored by an early moveCamera call takes priority over the location
            // persisted in Config by earlier camera moves.
            if (initialLocation != null) {
                moveCamera(initialLocation, false);
                initialLocation = null;
            } else {
                final Config config = new Config();

                MapUtils.LatLngZoom mapInitialLocation = config.getMapInitialLocation();

                if (mapInitialLocation != null) {
                    // moveCamera also writes this same location back to Config.
                    moveCamera(mapInitialLocation, false);
                }
            }

            googleMap.setOnCameraMoveStartedListener(reason -> {
                // Only user gestures are reported; camera moves started by this class's own
                // moveCamera or animateCamera calls have other reasons and are ignored.
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    if (onCameraMoveGestureStartedListener != null) {
                        onCameraMoveGestureStartedListener.onCameraMoveGestureStarted();
                    }
                }
            });

            googleMap.setOnCameraIdleListener(() -> {
                // The cluster manager must see the idle event to re-cluster for the new viewport
                // before the logo pass is scheduled.
                clusterManager.onCameraIdle();

                onCameraMoved();
            });

            // Applies a list that arrived before the map was ready. With null it just clears the
            // (empty) cluster set.
            setRestaurants(restaurantsLocations);
        }));
    }

    /**
     * Moves the same MapView into another container, so its map, markers and camera carry over
     * without re-initialising.
     */
    public void setPlaceholder(ViewGroup mapPlaceholder) {
        ViewUtils.removeFromParent(mapView);
        mapPlaceholder.addView(
                mapView,
                0,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
    }

    @SuppressLint("MissingPermission")
    public void setInteractiveLayerEnabled(boolean isInteractiveLayerEnabled) {
        this.isInteractiveLayerEnabled = isInteractiveLayerEnabled;

        if (googleMap != null) {
            googleMap.getUiSettings()
                    .setMyLocationButtonEnabled(
                            isInteractiveLayerEnabled && isLocationEnabled
                    );

            googleMap.getUiSettings()
                    .setZoomControlsEnabled(
                            isInteractiveLayerEnabled
                    );
        }
    }

    public void setOnCameraMoveGestureStartedListener(OnCameraMoveGestureStartedListener onCameraMoveGestureStartedListener) {
        this.onCameraMoveGestureStartedListener = onCameraMoveGestureStartedListener;
    }

    /**
     * Replaces all markers. The list is stored first so the map-ready callback can use it. Pending
     * logo work is cancelled before the items are cleared because its markers are about to be
     * discarded. logoCache is kept, so logos already loaded reappear at once on the new markers.
     */
    public void setRestaurants(List<RestaurantMapItem> restaurantsLocations) {
        this.restaurantsLocations = restaurantsLocations;

        if (googleMap == null) {
            return;
        }

        cancelUpdateLogos();
        pendingLogoUpdates.clear();

        clusterManager.clearItems();

        if (restaurantsLocations == null || restaurantsLocations.isEmpty()) {
            // Clustering an empty manager is what removes the old markers from the map.
            clusterManager.cluster();

            return;
        }

        for (RestaurantMapItem restaurantsLocation : restaurantsLocations) {
            clusterManager.addItem(
                    new RestaurantLocationClusterItem(
                            restaurantsLocation
                    )
            );
        }

        clusterManager.cluster();

        scheduleUpdateLogos();
    }

    /**
     * Before the map is ready the location is only stored for initMap. Afterwards the camera moves
     * or animates to it, and the location is persisted to Config so the next map opens there.
     */
    public void moveCamera(
            MapUtils.LatLngZoom location,
            boolean animate
    ) {
        if (googleMap == null) {
            initialLocation = location;
        } else {
            if (animate) {
                googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                new LatLng(
                                        location.getLatitude(),
                                        location.getLongitude()
                                ),
                                location.getZoom()
                        )
                );
            } else {
                googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                new LatLng(
                                        location.getLatitude(),
                                        location.getLongitude()
                                ),
                                location.getZoom()
                        )
                );
            }

            final Config config = new Config();

            config.setMapInitialLocation(location);
        }
    }

    /**
     * Frames restaurants in the part of the map above a bottom overlay. availableHeightPortion is
     * the share of the view's height left visible. A limit of 0 or less, or one not below the list
     * size, keeps every restaurant. Otherwise the caller's list is sorted in place by the distance
     * comparator and the nearest `limit` entries are kept.
     */
    public void zoomToRestaurants(
            List<RestaurantMapItem> restaurants,
            int limit,
            Location userLocation,
            float availableHeightPortion
    ) {
        if (googleMap == null || restaurants == null || restaurants.isEmpty()) {
            return;
        }

        // View padding, not the map padding set in initMap, is removed here. Example: height 2000
        // px with no padding and portion 0.4 gives availableHeightPx 800.
        final float heightWithoutPadding = mapView.getHeight()
                - mapView.getPaddingTop() -
                mapView.getPaddingBottom();
        final int availableHeightPx = Math.round(availableHeightPortion * heightWithoutPadding);

        // A single restaurant gets a fixed zoom of 13 centred on it, ignoring both limit and
        // userLocation.
        if (restaurants.size() == 1) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(
                            restaurants.get(0).getLatitude(),
                            restaurants.get(0).getLongitude()
                    ),
                    13.0f
            );

            googleMap.moveCamera(cameraUpdate);
        } else {
            if (limit > 0 && limit < restaurants.size()) {
                restaurants.sort(Comparators.RESTAURANT_MAP_ITEM_DISTANCE_COMPARATOR);

                // subList returns a view backed by the now-sorted caller list.
                restaurants = restaurants.subList(0, limit);
            }

            final LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();

            // Including the user's position keeps them in frame together with the restaurants.
            if (userLocation != null) {
                latLngBoundsBuilder.include(
                        new LatLng(
                                userLocation.getLatitude(),
                                userLocation.getLongitude()
                        )
                );
            }

            for (RestaurantMapItem restaurant : restaurants) {
                latLngBoundsBuilder.include(
                        new LatLng(
                                restaurant.getLatitude(),
                                restaurant.getLongitude()
                        )
                );
            }

            final LatLngBounds bounds = latLngBoundsBuilder.build();

            // The bounds are fitted into a box as wide as the screen and as tall as the available
            // height, with a 16dp margin.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    ViewUtils.getScreenWidth(mapView.getContext()),
                    availableHeightPx,
                    ViewUtils.convertDpToPx(mapView.getContext(), 16)
            );

            googleMap.moveCamera(cameraUpdate);
        }

        // Shifts the camera centre vertically by the smaller of a quarter of the available height
        // and an eighth of the padded height. With 2000 px and portion 0.4: min(200, 250) = 200
        // px. With portion 0.6: min(300, 250) = 250 px.
        CameraUpdate cameraUpdate = CameraUpdateFactory.scrollBy(
                0.0f,
                Math.min(
                        availableHeightPx / 4.0f,
                        heightWithoutPadding / 8.0f
                )
        );

        googleMap.moveCamera(cameraUpdate);
    }

    public void zoomIn() {
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    public void zoomOut() {
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * Animates one zoom level in, centred on the given point, and persists that target to Config.
     * It returns false, and does nothing, when the map is not ready or the camera is already at
     * maximum zoom; the cluster click handler relies on that result.
     */
    public boolean zoomIn(double latitude, double longitude) {
        if (googleMap == null) {
            return false;
        }

        if (googleMap.getCameraPosition().zoom >= googleMap.getMaxZoomLevel()) {
            return false;
        }

        float zoom = googleMap.getCameraPosition().zoom + 1;

        // Clamps a fractional zoom. Example: zoom 20.4 with maximum 21 gives 21.4, which is cut to
        // 21.
        if (zoom > googleMap.getMaxZoomLevel()) {
            zoom = googleMap.getMaxZoomLevel();
        }

        googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                        new LatLng(
                                latitude,
                                longitude
                        ),
                        zoom
                )
        );

        // The target is saved when the animation starts, not when it ends. The zoom is floored
        // before it is stored, so 14.6 is saved as 14.
        new Config().setMapInitialLocation(
                new MapUtils.LatLngZoom(
                        latitude,
                        longitude,
                        Math.round((float) Math.floor(zoom))
                )
        );

        return true;
    }

    /*
     * Lifecycle methods passing
     * */

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    public void onStart() {
        mapView.onStart();
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onStop() {
        mapView.onStop();
    }

    public void onDestroy() {
        // Logo work is stopped before the view is destroyed, so no delayed pass or download
        // callback runs against a dead map.
        cancelUpdateLogos();
        pendingLogoUpdates.clear();

        mapView.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    public void onLowMemory() {
        mapView.onLowMemory();
    }

    /*
     * Logos loading
     * */

    private void onCameraMoved() {
        scheduleUpdateLogos();
    }

    /**
     * Posted on the view's message queue, so the pass runs on the UI thread after the delay.
     */
    private void scheduleUpdateLogos() {
        mapView.postDelayed(updateLogosRunnable, UPDATE_LOGOS_DELAY_MS);
    }

    /**
     * Removes any posted pass and cancels tagged Picasso requests. pendingLogoUpdates is not
     * cleared here; the callers that need that clear it themselves.
     */
    private void cancelUpdateLogos() {
        mapView.removeCallbacks(updateLogosRunnable);

        picasso.cancelTag(UPDATE_LOGOS_TAG);
    }

    /**
     * Collects markers at or near the visible region whose tag is a restaurant item and hands them
     * to loadLogos. Cluster markers never carry such a tag, so they are skipped.
     */
    private void updateLogos() {
        if (googleMap == null) {
            return;
        }

        // The visible bounds are converted to screen points so they can be widened in pixels, then
        // converted back to coordinates.
        final Projection projection = googleMap.getProjection();
        final LatLngBounds latLngBounds = projection.getVisibleRegion().latLngBounds;

        int markerWidth = ViewUtils.convertDpToPx(mapView.getContext(), 24);
        int markerWidthHalf = ViewUtils.convertDpToPx(mapView.getContext(), 32);
        int markerHeight = ViewUtils.convertDpToPx(mapView.getContext(), 64);

        Point visibleTopRight = projection.toScreenLocation(latLngBounds.northeast);
        Point visibleBottomLeft = projection.toScreenLocation(latLngBounds.southwest);

        // Extend the visible region so partly visible markers are included
        visibleTopRight.x += markerWidthHalf;
        // Screen y grows downward, so subtracting widens the top. The bottom gets the largest
        // margin because the 0.7 anchor places most of each icon above its position, so a marker
        // just below the edge can still show.
        visibleTopRight.y -= markerWidth;
        visibleBottomLeft.x -= markerWidthHalf;
        visibleBottomLeft.y += markerHeight;

        final LatLngBounds bounds = new LatLngBounds(
                projection.fromScreenLocation(visibleBottomLeft),
                projection.fromScreenLocation(visibleTopRight)
        );

        final Collection<Marker> markers = clusterManager.getMarkerCollection().getMarkers();
        final List<LogoUpdateWrapper> visibleItems = new LinkedList<>();

        for (Marker marker : markers) {
            if (!bounds.contains(marker.getPosition())) {
                continue;
            }

            final Object tag = marker.getTag();

            if (tag instanceof RestaurantLocationClusterItem) {
                final RestaurantLocationClusterItem item =
                        (RestaurantLocationClusterItem) tag;

                visibleItems.add(new LogoUpdateWrapper(item, marker));
            }
        }

        loadLogos(visibleItems);
    }

    /**
     * First drops every marker whose restaurant is already in logoCache, including entries cached
     * as null. Of the rest, restaurants without a logo URL are cached as null with no request; the
     * others start a download.
     */
    private void loadLogos(List<LogoUpdateWrapper> visibleItems) {
        final Iterator<LogoUpdateWrapper> iterator = visibleItems.iterator();

        while (iterator.hasNext()) {
            LogoUpdateWrapper logoUpdateWrapper = iterator.next();

            if (logoCache.containsKey(logoUpdateWrapper.item.getRestaurant().getId())) {
                iterator.remove();
            }
        }

        for (LogoUpdateWrapper logoUpdateWrapper : visibleItems) {
            if (logoUpdateWrapper.item.getRestaurant().getLogoUrl() == null) {
                logoCache.put(logoUpdateWrapper.item.getRestaurant().getId(), null);
            } else {
                logoUpdateWrapper.enque();
            }
        }
    }

    /*
     * Internals
     * */

    public static class RestaurantLocationClusterItem implements ClusterItem {

        private final RestaurantMapItem restaurant;

        private final LatLng position;

        private final String title;

        private final String snippet;

        public RestaurantLocationClusterItem(
                RestaurantMapItem restaurantLocation
        ) {
            super();

            restaurant = restaurantLocation;
            position = new LatLng(
                    restaurantLocation.getLatitude(),
                    restaurantLocation.getLongitude()
            );

            String snippet = (
                    restaurantLocation.getTypeLabel() != null
                            ? restaurantLocation.getTypeLabel()
                            : ""
            );

            if (
                    restaurantLocation.getDistance() != null
                            && restaurantLocation.getDistance() >= 0
            ) {
                if (!snippet.isEmpty()) {
                    snippet += "  \u00b7  ";
                }

                snippet += Utils.formatDistance(
                        restaurantLocation.getDistance()
                );
            }

            title = restaurantLocation.getName();
            this.snippet = snippet;
        }

        @NonNull
        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSnippet() {
            return snippet;
        }

        @Override
        public Float getZIndex() {
            // Every item reports the same z-index, so none is drawn above another by rank.
            return 0.0f;
        }

        public RestaurantMapItem getRestaurant() {
            return restaurant;
        }

    }

    /**
     * Draws item and cluster icons from two data-bound layouts. Each layout is inflated once and
     * reused, and its current state is rendered to a bitmap with IconGenerator. Every icon build
     * must therefore set every field, or the values from the previous marker would leak into the
     * next.
     */
    public class CustomClusterRenderer
            extends
            DefaultClusterRenderer<RestaurantLocationClusterItem> {

        private final MarkerBinding clusterItemBinding;
        private final IconGenerator clusterItemIconGenerator;

        private final MarkerClusterBinding clusterBinding;
        private final IconGenerator clusterIconGenerator;

        public CustomClusterRenderer(
                Context context,
                GoogleMap map,
                ClusterManager<RestaurantLocationClusterItem> clusterManager
        ) {
            super(context, map, clusterManager);

            final LayoutInflater layoutInflater =
                    LayoutInflater.from(context);

            clusterItemBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.marker,
                    null,
                    false
            );
            clusterItemIconGenerator = new IconGenerator(context);
            clusterItemIconGenerator.setContentView(clusterItemBinding.getRoot());
            // A null background makes the generated bitmap show only the inflated layout, without
            // the generator's default bubble.
            clusterItemIconGenerator.setBackground(null);

            clusterBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.marker_cluster,
                    null,
                    false
            );
            clusterIconGenerator = new IconGenerator(context);
            clusterIconGenerator.setContentView(clusterBinding.getRoot());
            clusterIconGenerator.setBackground(null);
        }

        @Override
        protected void onBeforeClusterItemRendered(
                @NonNull RestaurantLocationClusterItem item,
                @NonNull MarkerOptions markerOptions
        ) {
            super.onBeforeClusterItemRendered(item, markerOptions);

            final Bitmap icon = getItemIcon(item);

            // Anchors the icon horizontally at its centre and 70% of the way down, so the map
            // position sits in its lower part.
            markerOptions.anchor(0.5f, 0.7f);
            markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(icon)
            );
        }

        @Override
        protected void onClusterItemRendered(
                @NonNull RestaurantLocationClusterItem clusterItem,
                @NonNull Marker marker
        ) {
            super.onClusterItemRendered(clusterItem, marker);

            // The tag is how updateLogos and the logo wrappers map a marker back to its
            // restaurant.
            marker.setTag(clusterItem);
        }

        @Override
        protected void onClusterItemUpdated(
                @NonNull RestaurantLocationClusterItem item,
                @NonNull Marker marker
        ) {
            super.onClusterItemUpdated(item, marker);

            // The tag is set again because the renderer can reuse this marker for an updated item.
            marker.setTag(item);

            final Bitmap icon = getItemIcon(item);

            marker.setIcon(
                    BitmapDescriptorFactory.fromBitmap(icon)
            );
        }

        @Override
        protected void onBeforeClusterRendered(
                @NonNull Cluster<RestaurantLocationClusterItem> cluster,
                @NonNull MarkerOptions markerOptions
        ) {
            super.onBeforeClusterRendered(cluster, markerOptions);

            final Bitmap icon = getClusterIcon(cluster);

            markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(icon)
            );
        }

        @Override
        protected void onClusterUpdated(
                @NonNull Cluster<RestaurantLocationClusterItem> cluster,
                @NonNull Marker marker
        ) {
            super.onClusterUpdated(cluster, marker);

            final Bitmap icon = getClusterIcon(cluster);

            marker.setIcon(
                    BitmapDescriptorFactory.fromBitmap(icon)
            );
        }

        /**
         * Sets title, logo and deal badge, then renders the icon. A cached bitmap is shown fitted.
         * A missing or null cache entry falls back to the default restaurant drawable, so markers
         * show that drawable until their logo arrives.
         */
        private Bitmap getItemIcon(RestaurantLocationClusterItem item) {
            clusterItemBinding.title.setText(item.getTitle());

            final Bitmap logoBitmap = logoCache.get(item.getRestaurant().getId());

            if (logoBitmap != null) {
                clusterItemBinding.logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                clusterItemBinding.logo.setImageBitmap(logoBitmap);
            } else {
                clusterItemBinding.logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                clusterItemBinding.logo.setImageResource(R.drawable.ic_marker_restaurant);
            }

            clusterItemBinding.badge.setVisibility(
                    item.restaurant.hasDeal() ? View.VISIBLE : View.GONE
            );

            return clusterItemIconGenerator.makeIcon();
        }

        /**
         * The deal badge is shown if any restaurant in the cluster has a deal; the loop stops at
         * the first one.
         */
        private Bitmap getClusterIcon(Cluster<RestaurantLocationClusterItem> cluster) {
            boolean hasDeal = false;

            for (RestaurantLocationClusterItem item : cluster.getItems()) {
                if (item.restaurant.hasDeal()) {
                    hasDeal = true;

                    break;
                }
            }

            clusterBinding.count.setText(getClusterText(cluster));
            clusterBinding.badge.setVisibility(hasDeal ? View.VISIBLE : View.GONE);

            return clusterIconGenerator.makeIcon();
        }

        private String getClusterText(Cluster<RestaurantLocationClusterItem> cluster) {
            // Counts above 99 are capped to keep the label short: 42 shows "42", 150 shows "99+".
            return (cluster.getSize() <= 99) ? String.valueOf(cluster.getSize()) : "99+";
        }

    }

    /**
     * Picasso target for one marker's logo. Each wrapper gets its own random id, so two wrappers
     * for the same restaurant never overwrite each other in pendingLogoUpdates.
     */
    private class LogoUpdateWrapper
            implements
            Target {

        private final RestaurantLocationClusterItem item;
        private final Marker marker;
        private final String instanceId;

        public LogoUpdateWrapper(RestaurantLocationClusterItem item, Marker marker) {
            super();

            this.item = item;
            this.marker = marker;
            instanceId = UUID.randomUUID().toString();
        }

        public void updateMarker() {
            // Re-renders the marker through the shared renderer, which now finds the freshly
            // cached logo.
            final Bitmap icon = clusterRenderer.getItemIcon(item);

            marker.setIcon(
                    BitmapDescriptorFactory.fromBitmap(icon)
            );
        }

        /**
         * Registers the wrapper as pending and then requests the logo. The request URL is the logo
         * URL with a fixed resize-and-fit suffix for a logoSizePx square, and it carries the
         * shared tag.
         */
        public void enque() {
            pendingLogoUpdates.put(instanceId, this);

            final String fullUrl = item.getRestaurant().getLogoUrl()
                    + ":resize/" + logoSizePx + "x" + logoSizePx
                    + ":fit/"
                    + "contain:"
                    + "background/"
                    + "00000000"
                    + ".png";

            picasso
                    .load(fullUrl)
                    .tag(UPDATE_LOGOS_TAG)
                    .into(this);
        }

        public void dequeue() {
            pendingLogoUpdates.remove(instanceId);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // The logo is cached before the marker is redrawn, because getItemIcon reads it from
            // the cache.
            logoCache.put(item.getRestaurant().getId(), bitmap);

            updateMarker();

            dequeue();
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // Caching null on failure stops later camera moves from retrying this logo; the marker
            // keeps its default icon.
            logoCache.put(item.getRestaurant().getId(), null);

            dequeue();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }

    }

    /*
     * Inner types
     * */

    public interface MapsHelperListener {

        /**
         * Called when a single restaurant marker is tapped, and when a restaurant is picked from
         * the cluster dialog.
         */
        void onRestaurantClick(RestaurantMapItem restaurant);

    }

    public interface OnCameraMoveGestureStartedListener {

        /**
         * Fired only for camera moves started by user gestures.
         */
        void onCameraMoveGestureStarted();

    }

}
