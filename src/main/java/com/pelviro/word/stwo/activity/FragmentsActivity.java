package com.pelviro.word.stwo.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.pelviro.word.stwo.R;

/**
 * Hosts HomeFrament, Tab2Frament and Tab3Frament together; started by an Intent.
 */
public class FragmentsActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragments);
    }
}
