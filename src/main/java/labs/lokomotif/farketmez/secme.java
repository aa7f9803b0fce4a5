/*
 * Picks one option at random from the list received as "secilenler" and shows it on sonuc. The
 * pick is made either by tapping the image or by shaking: onSensorChanged counts strong
 * accelerometer readings spaced at least 300 ms apart in sayi, and on the fifth one draws from
 * secenek2 and starts sonuc with both the whole list and the pick. The listener is registered
 * while the screen is in the foreground and removed in onPause.
 */
package labs.lokomotif.farketmez;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

public class secme extends Activity implements SensorEventListener, View.OnClickListener 
{
	
	private SensorManager sensorManager;
	private long lastUpdate;
	ArrayList<String> secenek;
	
	ArrayList<String> secenek2 = new ArrayList<String>();
	ArrayList<Integer> piyango = new ArrayList<Integer>();
    Random rasgele = new Random();
	int sayi = 0;
	View titrek;
	DatabaseHandler handler;
	
    /** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secme);
      
        
        // Copied into secenek2, which every later pick draws from; the list must not be empty,
        // since nextInt needs a positive bound.
        ArrayList<String> secenek = getIntent().getExtras().getStringArrayList("secilenler");  
      
        piyango = new ArrayList<Integer>();
        
        for (int i = 0; i < secenek.size(); i++)
        	secenek2.add(secenek.get(i));
    
        
        View titrek = findViewById(R.id.imageView1);
        titrek.setOnClickListener(this);
        
        //Sensör
        sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL);
        lastUpdate = System.currentTimeMillis();
        
       
    }
    
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

	@Override
	public void onSensorChanged(SensorEvent event) {
		
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] values = event.values;
            // Movement
            float x = values[0];
            float y = values[1];
            float z = values[2];

            // Squared total acceleration in units of g squared, so at rest it is about 1. The
            // threshold 2 means a magnitude of at least about 1.41 g; for example a reading of (0,
            // 0, 14) gives 196 / 96.2 ≈ 2.04 and counts.
            float accelerationSquared = (x * x + y * y + z * z)
                            / (SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH);
            long actualTime = System.currentTimeMillis();
            if (accelerationSquared >= 2)
            {
	            	
            	// A shake less than 300 ms after the last counted one is not counted.
            	if (actualTime - lastUpdate >= 300) { 
            		lastUpdate = actualTime;
            		
            		// Beşinci sallamada seçim yapılır
            		if (sayi < 4)
            			sayi ++;
            		else
            		{
            				
        				
	            		String secilen=secenek2.get(rasgele.nextInt(secenek2.size()));
	            		
	            		Intent gonder = new Intent(this, sonuc.class );
	              		  gonder.putExtra("secilenler", secenek2);
	              		  gonder.putExtra("secilen", secilen);
	              		  
	              		  startActivity(gonder);
	              		 sayi = 0;
	            	
            		}
            	}
           
            	
            }
       
            
            
        }
		
	}
	
	protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL);
    }

 
    protected void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

	@Override
	public void onClick(View v) {
		
		// A tap picks at once without shaking and also resets the shake count.
		if (  v == findViewById(R.id.imageView1))
		{
			
    		String secilen=secenek2.get(rasgele.nextInt(secenek2.size()));
    		
    		Intent gonder = new Intent(this, sonuc.class );
      		  gonder.putExtra("secilenler", secenek2);
      		  gonder.putExtra("secilen", secilen);
      		  
      		  startActivity(gonder);
      		 sayi = 0;
    	
    		
    	
			
		}
		
	}

 
    
}
