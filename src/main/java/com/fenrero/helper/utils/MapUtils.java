/*
 * Chooses where a map first opens. A device location wins at DEFAULT_MAP_ZOOM; otherwise the
 * network country code picks one of the fixed LatLngZoom presets. LatLngZoom is the immutable
 * latitude, longitude and zoom holder that the caller reads back.
 */
package com.fenrero.helper.utils;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapUtils {

	public static final int STREET_LEVEL_MAP_ZOOM = 15;
	public static final int DEFAULT_MAP_ZOOM = 13;
	public static final int CITY_LEVEL_MAP_ZOOM = 11;

	/**
	 * Each preset holds latitude, longitude and zoom in that order. They are handed out as shared
	 * instances, which works only because LatLngZoom has no setters.
	 */
	private static final LatLngZoom CZECHIA_LOCATION = new LatLngZoom(49.8037633, 15.4749126, 6);
	private static final LatLngZoom SLOVAKIA_LOCATION = new LatLngZoom(48.6737532, 19.696058, 6);
	private static final LatLngZoom GERMANY_LOCATION = new LatLngZoom(51.1642292, 10.4541194, 5);
	private static final LatLngZoom AUSTRIA_LOCATION = new LatLngZoom(47.6964719, 13.3457347, 6);
	private static final LatLngZoom HUNGARY_LOCATION = new LatLngZoom(47.1611615, 19.5057541, 6);
	private static final LatLngZoom CENTRAL_EUROPE_LOCATION = new LatLngZoom(CZECHIA_LOCATION.getLatitude(),
			CZECHIA_LOCATION.getLongitude(), 5);

	/**
	 * Order matters: a non-null location always wins, even inside a listed country. Otherwise the
	 * code is compared exactly and case-sensitively, so "cz", null or any other code falls through
	 * to CENTRAL_EUROPE_LOCATION, which is the Czech center at zoom 5.
	 */
	public static LatLngZoom resolveInitialMapLocation(@NonNull Context context, @Nullable Location location) {
		if (location != null) {
			return new LatLngZoom(location.getLatitude(), location.getLongitude(), DEFAULT_MAP_ZOOM);
		}
		String networkCountry = LocaleUtils.getNetworkCountry(context);
		if ("CZ".equals(networkCountry)) {
			return CZECHIA_LOCATION;
		}
		if ("SK".equals(networkCountry)) {
			return SLOVAKIA_LOCATION;
		}
		if ("DE".equals(networkCountry)) {
			return GERMANY_LOCATION;
		}
		if ("AT".equals(networkCountry)) {
			return AUSTRIA_LOCATION;
		}
		if ("HU".equals(networkCountry)) {
			return HUNGARY_LOCATION;
		}
		return CENTRAL_EUROPE_LOCATION;
	}

	public static class LatLngZoom {

		private final double latitude;
		private final double longitude;
		private final int zoom;

		public LatLngZoom(double latitude, double longitude, int zoom) {
			this.latitude = latitude;
			this.longitude = longitude;
			this.zoom = zoom;
		}

		public double getLatitude() {
			return latitude;
		}

		public double getLongitude() {
			return longitude;
		}

		public int getZoom() {
			return zoom;
		}

	}

}
