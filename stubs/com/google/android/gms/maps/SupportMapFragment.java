// Stand-in for the map fragment: a placeholder view, and one map handed to callers on the main thread.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.e.a.b.h.b_2;
import b.e.a.b.h.d_2;

public class SupportMapFragment extends Fragment {

    private final b_2 map = new b_2();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Placeholder.make(requireContext(), "Map", 0xFFC8E6C9);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        d(callback::onMapReady);
    }

    public void d(d_2 callback) {
        handler.post(() -> callback.b(map));
    }
}
