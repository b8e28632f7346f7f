/*
 * Keeps per-currency balances in a JSON object stored in shared preferences under m_KEY_BALANCES
 * as an XOR-encoded, Base64 string. The constructor decodes it, using an empty object when the key
 * is absent or ReadJSON returns null. Reads fall back to the currency's start balance, and writes
 * clamp at zero and save only on change. Valid currency ids are the indexes of m_KEY_CURRENCY.
 */
package com.valritor.crosswords2.premium;

class c_CurrencyManager {
	static int m_HINT_COST_LETTER;
	static int m_HINT_COST_WORD;
	/**
	 * m_START_BALANCE is indexed by currency id and supplies a balance not yet stored.
	 */
	static int[] m_START_BALANCE;
	static int[] m_TOP_UP_AMOUNT;
	
	String m_skuPrefix = "";
	String m_KEY_BALANCES = "cur";
	c_JSONObject m_balances = null;
	String[] m_KEY_CURRENCY = new String[]{
	    "c",
	    "t"
	};
	
	public final c_CurrencyManager m_CurrencyManager_new(String skuPrefix) {
	    this.m_skuPrefix = skuPrefix;
	    String obfuscated = bb_director.g_sharedPreferences.p_GetItem2(m_KEY_BALANCES, "");
	    if (obfuscated.length() > 0) {
	        String jsonStr = bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(obfuscated)));
	        c_JSONDataItem balancesJSON = c_JSONData.m_ReadJSON(jsonStr);
	        
	        if (balancesJSON == null) {
	            m_balances = new c_JSONObject().m_JSONObject_new();
	        } else {
	            m_balances = bb_std_lang.as(c_JSONObject.class, balancesJSON);
	        }
	        
	    } else {
	        m_balances = new c_JSONObject().m_JSONObject_new();
	    }
	    return this;
	}
	
	public final c_CurrencyManager m_CurrencyManager_new2() {
		return this;
	}

	public final String p_SKUPrefix() {
		return m_skuPrefix;
	}
	
	public final boolean p_isValidCurrency(int currencyId) {
		return currencyId >= 0 && currencyId < bb_std_lang.length(m_KEY_CURRENCY);
	}
	
	public final int p_getBalance(int currencyId) {
		if (!p_isValidCurrency(currencyId)) {
	        bb_std_lang.print("ERROR: unknown currency id " + String.valueOf(currencyId));
	        return 0;
		}
		return m_balances.p_GetItem3(m_KEY_CURRENCY[currencyId], m_START_BALANCE[currencyId]);
	}
	
    public final void p_saveBalances() {
    	// Reverses the constructor's decoding: serialize, XOR-encode the characters,
    	// Base64-encode, then commit.
    	String obfuscated = c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_balances.p_ToJSONString())));
        bb_director.g_sharedPreferences.p_AddPrim4(m_KEY_BALANCES, obfuscated);
        bb_director.g_sharedPreferences.p_commit(false);

    }

	public final void p_setBalance(int currencyId, int qty) {
		if (!p_isValidCurrency(currencyId)) {
	        bb_std_lang.print("ERROR: unknown currency id " + String.valueOf(currencyId));
	        return;
		}
	    if (qty < 0) qty = 0;
	    
	    // The comparison includes the start-balance default, so setting a currency to its start
	    // balance for the first time writes nothing.
	    if (p_getBalance(currencyId) != qty) {
	    	m_balances.p_AddPrim2(m_KEY_CURRENCY[currencyId], qty);
	        p_saveBalances();
	    }
	}
	
	public final void p_addToBalance(int currencyId, int qty) {
	    // The sum is floored at 0; for example, balance 5 plus -8 stores 0.
	    p_setBalance(currencyId, bb_math.g_Max(0, p_getBalance(currencyId) + qty));
	}


}
