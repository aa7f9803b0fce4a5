/*
 * Shows the option picked on secme and offers what to do next. onCreate reads "secilen" for
 * display and copies the "secilenler" list into secenek2, which the save button writes to the
 * database through DatabaseHandler.ekle. The other buttons share the pick as text, open a web
 * status page, return to secme, start a fresh ekleme, or, after a confirmation dialog, hand over
 * to gonderici.
 */
package labs.lokomotif.farketmez;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class sonuc extends Activity implements View.OnClickListener {
	DatabaseHandler handler;
	ArrayList<String> secenek = new ArrayList<String>();
	ArrayList<String> secenek2 = new ArrayList<String>();
	String secilen;
    /** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sonuc);
       
        Bundle extras = getIntent().getExtras();
        
        
         // A local list, separate from the field of the same name; only its copy in secenek2 is
         // kept.
         ArrayList<String> secenek = extras.getStringArrayList("secilenler");
        
         secilen=extras.getString("secilen");
         
         

        TextView secileni = (TextView)findViewById(R.id.sonuc);
        secileni.setText(secilen);
        
        
  

        
        Button cikis = (Button)findViewById(R.id.btnCikis);
        cikis.setOnClickListener(this);
        
        Button paylas = (Button)findViewById(R.id.btnPaylas);
        paylas.setOnClickListener(this);
        
        Button tpaylas = (Button)findViewById(R.id.twtPaylas);
        tpaylas.setOnClickListener(this);
        
        Button yeni = (Button)findViewById(R.id.btnYeni);
        yeni.setOnClickListener(this);
        
        Button tekrar = (Button)findViewById(R.id.btnTekrar);
        tekrar.setOnClickListener(this);
        
        Button kaydet = (Button)findViewById(R.id.btnKaydet);
        kaydet.setOnClickListener(this);
        
        // If the extra is missing the loop throws, the trace is printed and secenek2 stays empty,
        // so saving stores nothing.
        try {
        	for (int i = 0; i < secenek.size(); i++)
        		secenek2.add(secenek.get(i));
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        }
          
          
    }

	@Override
	public void onClick(View v) {
		// Exit on button click.
	    
	    if (v == findViewById(R.id.btnCikis))
	    {
	    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
            	
	    		
            	builder.setMessage("Çıkmak istediğinize emin misiniz?")
            	       .setCancelable(false)
            	       .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
            	           public void onClick(DialogInterface dialog, int id) {
            	             gonderici();
            	           }
            	       })
            	       .setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
            	           public void onClick(DialogInterface dialog, int id) {
            	                dialog.cancel();
            	           }
            	       });
		
            	AlertDialog alert = builder.create();
		
            	alert.show();
	    	
	      
	     
	    }
	    if (  v == findViewById(R.id.btnTekrar))
		{
	       // Closing this screen goes back to the activity that started it, where another pick can
	       // be made.
	       this.finish();
			
		}
	    if (v ==findViewById(R.id.btnYeni))
	    {
	    	 // Started without extras, so ekleme opens with an empty option list.
	    	 Intent gonder = new Intent(getApplicationContext(), ekleme.class );
	 
			  
			  
			  startActivity(gonder);
	    }
	    if (v ==findViewById(R.id.btnKaydet))
	    {
	    	DatabaseHandler handler = new DatabaseHandler(getApplicationContext());
	    	// Each option is offered to ekle, which skips any text already stored; the toast is
	    	// shown whether or not anything new was written.
	    	for (int i =0; i < secenek2.size(); i++)
	    	{
	    	handler.ekle(secenek2.get(i).toString());
	    	}
	    	Toast.makeText(getApplicationContext(),	"Seçenekler kaydedildi.", Toast.LENGTH_SHORT).show();
	    }
	    
	    if (  v == findViewById(R.id.btnPaylas))
		{
	    	// Direkt paylaşım
		    Intent intent = new Intent(android.content.Intent.ACTION_SEND);	
			// The plain-text send goes through a chooser so the user picks the receiving app each
			// time, with the pick wrapped in double quotes inside the message.
			intent.setType("text/plain");
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			// paylasacağımız mesaj
			intent.putExtra(android.content.Intent.EXTRA_TEXT, "\""+secilen+"\" diyor @example_user");
		    startActivity(Intent.createChooser(intent, "Nerede paylaşalım?"));
		}
	    
		if (  v == findViewById(R.id.twtPaylas))
		{
			 // The page address carries the quoted pick as its status text, and ACTION_VIEW lets
			 // the system choose the app that opens it.
			 String tweetUrl = "http://twitter.com/home?status=\""+secilen+"\" diyor @example_user";
				
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(tweetUrl));
				startActivity(i);
			
		}
		
	}
    
	  /**
	   * Opens Farketmez with an extra "1" set to 1, closing the screens above it, so the app ends.
	   */
	  public void gonderici()
      {
    	   Intent gonder3 = new Intent(this, Farketmez.class );
   		   gonder3.putExtra("1", 1);
   		   gonder3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
   		   startActivity(gonder3);
      }


    
}
