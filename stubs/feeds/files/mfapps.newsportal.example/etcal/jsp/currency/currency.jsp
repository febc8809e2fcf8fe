{
  "RESPONSE": {
    "FROMCURNAME": "US Dollar",
    "TOCURNAME": "Indian Rupee",
    "EXCH": ["USD", "INR"],
    "EXPR": ["INR", "USD"],
    "AMOUNT": [1, 1],
    "CONVERSION": [
      {
        "BID": "86.9650",
        "ASK": "87.1250",
        "DATE": "Mar 14, 2025"
      },
      {
        "BID": "0.0114",
        "ASK": "0.0115",
        "DATE": "Mar 14, 2025"
      }
    ]
  }
}
