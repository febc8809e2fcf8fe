/*
 * Shows a live-event start screen with an hours, minutes and seconds countdown, and swaps to the
 * end screen when the countdown finishes. onCreateView binds the views, wires the info button to
 * add an InfoSheetFragment over the activity's frameLayout, and starts the timer. The timer's
 * onTick and onFinish write to those bound views, so the views must be found before startTimer
 * runs.
 */
package in.slike.player.ui.liveui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.slike.player.ui.R;

import java.util.concurrent.TimeUnit;

public class LiveUiFragment extends Fragment {
    TextView hours, minutes, seconds;
    RelativeLayout start_screen, end_screen;
    private CountDownTimer countDownTimer;

    public LiveUiFragment() {

    }

    public static LiveUiFragment newInstance() {
        LiveUiFragment fragment = new LiveUiFragment();
        return fragment;
    }


    /**
     * The argument is the countdown length in milliseconds and goes straight to CountDownTimer.
     * Any running timer is cancelled first, so only one timer updates the views.
     */
    private void startTimer(int secs) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(secs, 1000) {
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            public void onTick(long millisUntilFinished) {
                hours.setText(String.format("%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                // Each unit subtracts the larger units already shown. For 3725000 ms, hours is 1,
                // minutes is 62 minus 60, giving 2, and seconds is 3725 minus 3720, giving 5, so
                // the screen shows 01, 02, 05.
                minutes.setText(String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))));
                seconds.setText(String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                showEnd();
            }
        };
        countDownTimer.start();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_base_screen, container, false);

        ImageView infoBtn = view.findViewById(R.id.info);
        hours = view.findViewById(R.id.hour);
        minutes = view.findViewById(R.id.minute);
        seconds = view.findViewById(R.id.second);
        start_screen = view.findViewById(R.id.start_screen);
        end_screen = view.findViewById(R.id.end_screen);

        infoBtn.setOnClickListener(v -> {
            InfoSheetFragment fragment = InfoSheetFragment.newInstance();
            // The tag "infoFragment" is what InfoSheetFragment's close button searches for when it
            // removes itself.
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frameLayout, fragment, "infoFragment")
                    .commit();
        });
        // 20000 ms gives a 20-second countdown, which begins each time the view is created.
        startTimer(20000);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    public void showEnd() {
        end_screen.setVisibility(View.VISIBLE);
        start_screen.setVisibility(View.GONE);
    }

    public void showStart() {
        start_screen.setVisibility(View.VISIBLE);
        end_screen.setVisibility(View.GONE);
    }


}
