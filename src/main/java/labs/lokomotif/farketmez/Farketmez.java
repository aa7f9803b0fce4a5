/*
 * Main menu activity. When it is started with the int extra "1" set to 1, it finishes before
 * inflating any layout. Otherwise it shows the main layout and registers itself as click listener
 * for three buttons. onClick then starts the ekleme, yardim or hakkinda activity for the tapped
 * button.
 */
package labs.lokomotif.farketmez;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Farketmez extends Activity implements View.OnClickListener {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // sonuc'taki Çıkış buraya "1" = 1 ile döner: uygulamadan çıkılır
        if (getIntent().getIntExtra("1", 0) == 1) {
            finish();
            // Returning here skips setContentView and the findViewById calls on an activity that
            // is already finishing.
            return;
        }
        setContentView(R.layout.main);

        Button basla = (Button)findViewById(R.id.basla);
        basla.setOnClickListener(this);

        Button yardim = (Button)findViewById(R.id.yardim);
        yardim.setOnClickListener(this);

        Button hakkinda = (Button)findViewById(R.id.hakkinda);
        hakkinda.setOnClickListener(this);
    }

	@Override
	public void onClick(View v) {
		// Each check compares the clicked view by identity against the view found by id, so only
		// the matching branch starts an activity.
		if (  v == findViewById(R.id.basla))
			startActivity(new Intent(this, ekleme.class));

		if (  v == findViewById(R.id.yardim))
			startActivity(new Intent(this, yardim.class));

		if (  v == findViewById(R.id.hakkinda))
			startActivity(new Intent(this, hakkinda.class));
	}
}
