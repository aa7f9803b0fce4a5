package labs.lokomotif.farketmez;

import android.app.Activity;
import android.os.Bundle;

public class yardim extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen only inflates R.layout.yardim and has no listeners.
        setContentView(R.layout.yardim);

    }
   
}
