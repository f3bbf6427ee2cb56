/*
 * Shows a form screen whose line label reflects the configured server mode. It wires a click
 * listener on the change-line layout and an editor-action listener on the password field, each
 * built from this activity and a numeric selector.
 */
package app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.nativeAds.ScreenClickListener;

import gimy.video.movies.online.R;

import app.search.BlankViewModel;

import app.ads.EditorActionListener;

import app.ui.binding.PasswordFormBindingBase;

import app.dialog.DialogStyleConstants;

public class ServerSelectActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public BlankViewModel viewModel;
    public PasswordFormBindingBase binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PasswordFormBindingBase) DataBindingUtil.setContentView(this, R.layout.avqa);
        viewModel = new ViewModelProvider(this).get(BlankViewModel.class);
        // updateModeText writes into binding.lineText, so it must run only after setContentView
        // has assigned binding.
        updateModeText();
        binding.changeLineLayout.setOnClickListener(new ScreenClickListener(this, 15));
        binding.passwordEdit.setOnEditorActionListener(new EditorActionListener(this, 1));

        finish();
    }

    // Shows which server line is currently configured
    public final void updateModeText() {
        // currentMode is compared against two fixed encoded values: the first match labels the
        // line "debug", the second "ip", and anything else falls back to "main". currentMode must
        // be non-null, since equals is called on it.
        if(DialogStyleConstants.currentMode.equals("dKU3fGryO}H8Pl7{QmjxPF7{PGL9RWj8RD@@")){
            binding.lineText.setText("debug");
        } else if(DialogStyleConstants.currentMode.equals("dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@")){
            binding.lineText.setText("ip");
        }else {
            binding.lineText.setText("main");
        }
    }
}
