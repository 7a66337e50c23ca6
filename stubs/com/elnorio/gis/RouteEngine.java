// Stand-in for the route engine: it has no road network, so the route is the straight segment
// from origin to destination. packRoute writes an int point count, then int lat, int lon for
// each point in units of 1e-5 degree.
package com.elnorio.gis;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

public class RouteEngine
{

	private MapRoute route;

	private Vector vPoints = new Vector();

	public RouteEngine(MapRoute _route)
	{
		route = _route;
	}

	public boolean calculateRoute()
	{
		vPoints.removeAllElements();
		vPoints.addElement(route.ptOrigin);
		vPoints.addElement(route.ptDestination);
		return true;
	}

	public void packRoute(OutputStream os)
	{
		DataOutputStream dos = new DataOutputStream(os);
		try
		{
			dos.writeInt(vPoints.size());
			for (int i = 0; i < vPoints.size(); i++)
			{
				MapPoint pt = (MapPoint) vPoints.elementAt(i);
				dos.writeInt((int) Math.round(pt.dLat * 100000));
				dos.writeInt((int) Math.round(pt.dLon * 100000));
			}
			dos.flush();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
