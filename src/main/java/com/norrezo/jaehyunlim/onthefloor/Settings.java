/*
 * Lets the user edit a BPM value supplied by the calling activity and returns it as the activity
 * result. The field starts from the int extra "cbpm". On save, unparseable or out-of-range text is
 * clamped into 20 to 330 with a toast, and only a value already in range is sent back under "bpm"
 * with result code 4350.
 */
package com.norrezo.jaehyunlim.onthefloor;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Settings extends AppCompatActivity {
    EditText bpm;
    Button save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Settings");

        bpm = findViewById(R.id.bpminput);
        save = findViewById(R.id.save);

        Intent intent = getIntent();
        // Unboxing the extra requires the launching intent to carry an Integer under "cbpm", or
        // this line throws.
        int beatspm = (int) intent.getExtras().get("cbpm");

        bpm.setText(Integer.toString(beatspm));



        save.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                boolean inputcheck = true;
                try {
                    Integer.parseInt(bpm.getText().toString());
                } catch (NumberFormatException e) {
                    // Empty, or too long for an int: clamped as out of range.
                    bpm.setText(bpm.getText().length() == 0 ? "0" : "331");
                }

                if(20<=Integer.parseInt(bpm.getText().toString())&330>=Integer.parseInt(bpm.getText().toString())) {
                    inputcheck = true;
                }
                else{
                    // A clamped value is written into the field but not returned, so the user must
                    // press save again to keep it.
                    inputcheck = false;

                    // Example: "15" shows the low toast and becomes "20", so the next check parses
                    // 20 and skips; overflowing text arrives as "331" and ends as "330".
                    if(20>Integer.parseInt(bpm.getText().toString())){
                        Toast.makeText(getApplicationContext(), "BPM cannot be lower than 20", Toast.LENGTH_SHORT).show();
                        bpm.setText("20");
                    }

                    if(330<Integer.parseInt(bpm.getText().toString())){
                        Toast.makeText(getApplicationContext(), "BPM cannot be higher than 330", Toast.LENGTH_SHORT).show();
                        bpm.setText("330");
                    }
                }



                // setResult does not close the activity; each later save replaces the returned
                // value.
                if(inputcheck) {
                    Intent intent = new Intent();
                    intent.putExtra("bpm", Integer.parseInt(bpm.getText().toString()));
                    // result code checked by the calling activity
                    setResult(4350, intent);
                    Snackbar.make(findViewById(android.R.id.content), "Successfully saved", Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }
}
