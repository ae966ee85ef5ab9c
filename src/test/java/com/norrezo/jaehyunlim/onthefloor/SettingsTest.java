/*
 * Drives the Settings activity under Robolectric: each test launches it with a current tempo,
 * types a tempo, clicks save and checks the result, toast and snackbar. Tempos from 20 to 330 are
 * saved with result code 4350 and a "bpm" extra while the activity stays open; other input is
 * clamped in the field and never saved.
 */
package com.norrezo.jaehyunlim.onthefloor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Settings start(int cbpm) {
        Intent intent = new Intent().putExtra("cbpm", cbpm);
        // setup() runs the activity through create, start and resume, so the field already shows
        // the "cbpm" extra when a test reads it.
        return Robolectric.buildActivity(Settings.class, intent).setup().get();
    }

    private void save(Settings settings, String tempo) {
        settings.bpm.setText(tempo);
        settings.save.performClick();
        // Idling the main looper runs work posted by the click, such as the toast or snackbar,
        // before the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithTitleAndCurrentTempo() {
        Settings settings = start(120);
        assertEquals("Settings", settings.getSupportActionBar().getTitle());
        assertEquals("120", settings.bpm.getText().toString());
    }

    @Test
    public void savesTempoFrom20To330AndStaysOpen() {
        Settings settings = start(75);
        // Both bounds are saved, so the range is inclusive; only the latest result is kept, so it
        // is checked after each save.
        for (int tempo : new int[] {75, 20, 330}) {
            save(settings, Integer.toString(tempo));
            assertEquals(4350, shadowOf(settings).getResultCode());
            assertEquals(tempo, shadowOf(settings).getResultIntent().getIntExtra("bpm", -1));
        }
        TextView snackbar = settings.findViewById(R.id.snackbar_text);
        assertEquals("Successfully saved", snackbar.getText().toString());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void clampsTempoOutOfRangeWithoutSaving() {
        Settings settings = start(120);
        save(settings, "19");
        assertEquals("BPM cannot be lower than 20", ShadowToast.getTextOfLatestToast());
        assertEquals("20", settings.bpm.getText().toString());

        save(settings, "331");
        assertEquals("BPM cannot be higher than 330", ShadowToast.getTextOfLatestToast());
        assertEquals("330", settings.bpm.getText().toString());

        // Empty text clamps to 20 and a number beyond int range clamps to 330.
        save(settings, "");
        assertEquals("20", settings.bpm.getText().toString());
        save(settings, "3300000000");
        assertEquals("330", settings.bpm.getText().toString());

        // No save succeeded, so the result is still the default RESULT_CANCELED with no intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
        assertNull(shadowOf(settings).getResultIntent());
    }
}
