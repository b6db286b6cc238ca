/*
 * Wraps an ExternalMessage with a timestamp: the content, endpoint, QName and service getters and
 * setters all go to the wrapped message, while the date is kept here. The date is taken when the
 * wrapper is built and can be replaced, and formatDate2String renders it for display.
 */
package com.sellefen.easyviper.tools;

import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;
import com.sellefen.easyviper.core.impl.soa.message.ExternalMessageImpl;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.namespace.QName;

public class DatedExternalMessage extends ExternalMessageImpl implements ExternalMessage {

	public DatedExternalMessage(ExternalMessage msg) {
		this.msg = msg;
	}
	
	/**
	 * The initializer runs during construction, so the date marks when the wrapper was created,
	 * not when the wrapped message was.
	 */
	private Date date = Calendar.getInstance().getTime();
	private final ExternalMessage msg;
	
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public Object getContent() {
		return msg.getContent();
	}
	public String getEndpoint() {
		return msg.getEndpoint();
	}
	public QName getQName() {
		return msg.getQName();
	}
	public QName getService() {
		return msg.getService();
	}
	public void setContent(Object content) {
		msg.setContent(content);		
	}
	public void setEndpoint(String endpoint) {
		msg.setEndpoint(endpoint);
	}
	public void setQName(QName name) {
		msg.setQName(name);		
	}
	public void setService(QName service) {
		msg.setService(service);
	}
	
	/**
	 * Builds dd/MM/yyyy HHhmm:ss in the default time zone, padding day, month and time parts to
	 * two digits but not the year; day 5, month index 2, 9:07:03 gives 05/03/, the year, then
	 * 09h07:03. A null date returns null.
	 */
	public String formatDate2String() {
		String result = null;

		Date d = date;
		if (d != null) {
			Calendar gc = new GregorianCalendar();
			gc.setTime(d);

			int i = gc.get(Calendar.DAY_OF_MONTH);
			String jour = String.valueOf(i);
			if (i < 10) {
				jour = "0" + i;
			}

			// Calendar.MONTH counts from 0, hence the +1.
			i = gc.get(GregorianCalendar.MONTH) + 1;
			String mois = String
					.valueOf(gc.get(GregorianCalendar.MONTH) + 1);
			if (i < 10) {
				mois = "0" + i;
			}
			String annee = String.valueOf(gc
					.get(GregorianCalendar.YEAR));

			String date = jour + "/" + mois + "/" + annee;

			i = gc.get(GregorianCalendar.HOUR_OF_DAY);
			String heure = String.valueOf(i);
			if (i < 10) {
				heure = "0" + heure;
			}

			i = gc.get(GregorianCalendar.MINUTE);
			String minute = String.valueOf(i);
			if (i < 10) {
				minute = "0" + minute;
			}

			i = gc.get(GregorianCalendar.SECOND);
			String seconde = String.valueOf(i);
			if (i < 10) {
				seconde = "0" + seconde;
			}

			String heureSeconde = heure + "h" + minute + ":" + seconde;

			result = date + " " + heureSeconde;

		}

		return result;

	}	
}
