/*
 * Collects the options to choose between and sends them on. The list on screen is backed directly
 * by secenek, which starts as a copy of any "eklenenler" extra sent back from veritabani, then
 * grows through the add button and shrinks through tap-to-delete. Devam passes secenek to secme
 * once it holds two or more entries; the advanced button passes it to veritabani, which can merge
 * in saved options and start this screen again.
 */
package labs.lokomotif.farketmez;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ekleme extends Activity implements View.OnClickListener {
    
   
    Context context = this;
	ArrayAdapter<String> listAdapter ;
    ArrayList<String> secenek;
    ListView list;
    ListAdapter adapter;
    ArrayList<String> secenek2;
    Bundle bundle;
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ekleme);
        
        Button ekle = (Button)findViewById(R.id.ekle);
        ekle.setOnClickListener(this);
        
        Button devam = (Button)findViewById(R.id.devam);
        devam.setOnClickListener(this);
        
        Button gelismis = (Button)findViewById(R.id.gelismis);
        gelismis.setOnClickListener(this);
        
        // A local list, separate from the field of the same name; it stays null when there are no
        // extras or the extra is absent, and then secenek starts empty.
        ArrayList<String> secenek2 = null;
        try {
	        Bundle extras = getIntent().getExtras();
	        if(extras !=null)
	        {
	        	secenek2 = extras.getStringArrayList("eklenenler");
	        }
	        } catch(Exception e) {
	        	Log.i("A", "hattaaa.");
	        }
        	secenek = new ArrayList<String>();
        if (secenek2 != null)
        	for(int i=0; i<secenek2.size(); i++)
        		secenek.add(secenek2.get(i).toString());
        

		// The adapter holds secenek itself, so every add or remove on that list is what the view
		// shows once it is rebound.
		adapter = new ArrayAdapter<String>(this, 
                android.R.layout.simple_list_item_1, 
                secenek);
        list =  (ListView)findViewById(R.id.listView1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                int position, long rowId) {
                
            	AlertDialog.Builder builder = new AlertDialog.Builder(context);
            	

            	builder.setMessage("Bu öğeyi silmek istiyor musunuz?")
            	       .setCancelable(false)
            	       .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
            	           public void onClick(DialogInterface dialog, int id) {

                           	 	list.setAdapter(null);
                           	 	// Removes the first entry equal to the tapped row's text, so with
                           	 	// duplicate options one copy goes per confirmation. The adapter is
                           	 	// detached and reattached around the change to make the list
                           	 	// redraw.
                           	 	secenek.remove(secenek.indexOf(((TextView) view).getText()));
                                list.setAdapter(adapter);
         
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
        });
       
       
    }

	@Override
	public void onClick(View v) {
		if (  v == findViewById(R.id.ekle)) {
			
        	// Perform action on clicks	
			 EditText ekle = (EditText) findViewById(R.id.etEkle);
			 String kontrol=ekle.getText().toString();
			 // Empty input is not added, but the field is still cleared and the list redrawn.
			 if(kontrol.length()!=0)
			 {
			 secenek.add(ekle.getText().toString());
			 }
			 ekle.setText("");
			 list.setAdapter(null);
             list.setAdapter(adapter);
      
			
		}
		
		if (  v == findViewById(R.id.devam))
		{
			// With fewer than two options nothing happens, which also keeps secme from drawing
			// from an empty list.
			if (secenek.size() >=2)
			{
				  Intent gonder = new Intent(this, secme.class );
				  gonder.putExtra("secilenler", secenek);
				  
				  
				  startActivity(gonder);
				
				  
				  
				  
			}
			
		}
		
		if (  v == findViewById(R.id.gelismis))
		{
				
				// The current options go to veritabani under "secilenler"; it returns them, plus
				// any checked saved ones, to a new instance of this screen as "eklenenler".
				Intent gonder = new Intent(this, veritabani.class );
				  gonder.putExtra("secilenler", secenek);
				  
				  
				  startActivity(gonder);
				  
				}

		
}
	

}
