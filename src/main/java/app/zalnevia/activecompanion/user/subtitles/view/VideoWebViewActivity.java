/*
 * Shows a fixed video page in a WebView with JavaScript enabled, keeping a progress overlay
 * visible until the page first becomes visible. onCreate inflates the binding, installs the
 * WebView and WebChrome clients, and then loads the page. The chrome client moves the player's
 * full-screen view onto the window's decor view and later restores the saved system UI flags and
 * orientation. Back presses step back through the WebView history before the activity is left.
 */
package app.zalnevia.activecompanion.user.subtitles.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.zalnevia.activecompanion.BaseActivity;
import app.zalnevia.activecompanion.R;
import app.zalnevia.activecompanion.databinding.ActivityVideoWebViewBinding;

public class VideoWebViewActivity extends BaseActivity {
    /**
     * Set in onCreate; every other method reads it and so relies on onCreate having run.
     */
    private ActivityVideoWebViewBinding binding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView; Android throws if content is
        // already present.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        binding = ActivityVideoWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The overlay is shown from the start and hidden only by onPageCommitVisible.
        binding.progressBarLayout.getRoot().setVisibility(View.VISIBLE);
        customizeWebView();
        loadWebViewUrl("https://www.youtube.com/watch?v=SPBQzK_i2Zk&list=PLjL8OaxgQbDw8AHtlT4nPWhdLa014Dt4Z&index=1");
    }

    private void customizeWebView() {
        binding.webView.setWebViewClient(new Browser());
        binding.webView.setWebChromeClient(new MyWebClient());
        // The flag and the mask are the same constant, so hardware acceleration is switched on and
        // other window flags are left as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_INDETERMINATE_ON);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load each link itself instead of handing it
                // elsewhere.
                return false;
            }
        });
    }

    private void loadWebViewUrl(String url) {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // A null or empty URL loads nothing, so no page commits and the progress overlay stays
        // visible.
        if (url != null && url.length() > 0) {
            binding.webView.loadUrl(url);
        }
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are stale, and goes to the
        // network only when no cached copy exists.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // Runs when the new page's content first becomes visible, which can be before
                // loading fully finishes.
                binding.progressBarLayout.getRoot().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first; the activity closes only when there is no earlier
        // page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Loads every requested URL in the same WebView and reports the request as handled.
     */
    private static class Browser extends WebViewClient {
        Browser() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    private class MyWebClient extends WebChromeClient {
        /**
         * These fields hold what onShowCustomView saved for onHideCustomView to restore; a
         * non-null mCustomView means full-screen mode is showing.
         */
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;
        private CustomViewCallback mCustomViewCallback;
        private View mCustomView;

        public MyWebClient() {
        }

        public Bitmap getDefaultVideoPoster() {
            // The poster image is decoded from an app drawable each time the WebView asks for it.
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        /**
         * Reverses onShowCustomView: removes the full-screen view, restores the saved flags and
         * orientation, and then tells the WebView the view is hidden.
         */
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(mCustomView);
            mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            setRequestedOrientation(mOriginalOrientation);
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
        }

        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while one is active hides the current view and declines the
            // new one, telling its callback that it is hidden.
            if (mCustomView != null) {
                onHideCustomView();
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            // Current flags and orientation are saved before anything changes, so onHideCustomView
            // can put them back exactly.
            mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            mOriginalOrientation = getRequestedOrientation();
            mCustomViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // These flags hide the status and navigation bars and lay the view out behind them;
            // IMMERSIVE keeps them hidden until the user swipes from an edge.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
