// Stand-in for the Street View fragment (framework Fragment): a placeholder view, and the panorama made in onCreate.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.e.a.b.h.n;
import b.e.a.b.h.o;

/**
 * Draws a coloured placeholder labelled Street View instead of the panorama the library's fragment
 * shows.
 */
public class StreetViewPanoramaFragment extends Fragment {

    public final o b = new o();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StreetViewPanorama panorama = new StreetViewPanorama(getActivity());
        b.a = new n(panorama);
        for (OnStreetViewPanoramaReadyCallback callback : b.h) {
            callback.onStreetViewPanoramaReady(panorama);
        }
        b.h.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Placeholder.make(getActivity(), "Street View", 0xFFBBDEFB);
    }
}
