/*
 * Holds a mutable staging base URL and a release flag as shared singleton state.
 */
package com.welreno.buddys.net

object NetUrlUtil {


    var test_url = "http://ledger-api-stage.example"
    var releaseStatus = false

}
